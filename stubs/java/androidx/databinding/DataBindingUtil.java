// Stand-in for the androidx data-binding runtime (not served by any registry reachable here): only the members this app calls.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Inflates or binds a layout and builds its generated binding by reflection:
 * layout item_immediate_record -> <app package>.databinding.ItemImmediateRecordBindingImpl,
 * through its (DataBindingComponent, View) constructor.
 */
public class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, layoutId, parent, attachToRoot, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return bind(getDefaultComponent(), root, layoutId);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        boolean attach = attachToRoot && parent != null;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToRoot);
        if (attach) {
            // inflate returned the parent; the layout's root is the child it just added.
            if (parent.getChildCount() != before + 1) {
                // Real androidx binds several added root views through its generated mapper; this
                // stub accepts exactly one and throws otherwise.
                throw new IllegalStateException("layout must add exactly one root view");
            }
            view = parent.getChildAt(before);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        String entry = root.getResources().getResourceEntryName(layoutId);
        String className = root.getContext().getPackageName() + ".databinding."
                + camelCase(entry) + "BindingImpl";
        try {
            // Real androidx looks bindings up in its generated DataBinderMapper. This stub instead
            // derives the class name from the layout name and loads it by reflection, so a layout
            // without such a class throws IllegalStateException.
            Class<?> cls = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
            Constructor<?> ctor = cls.getConstructor(DataBindingComponent.class, View.class);
            DataBindingComponent component = bindingComponent instanceof DataBindingComponent
                    ? (DataBindingComponent) bindingComponent : null;
            return (T) ctor.newInstance(component, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException("cannot build " + className, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding class " + className
                    + " for layout " + entry, e);
        }
    }

    /** item_immediate_record -> ItemImmediateRecord */
    static String camelCase(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (part.isEmpty()) continue;
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
