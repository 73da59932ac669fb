/*
 * Builds one DAO for each of the three record entities from the configs a DaoMaster registered.
 * Each DAO gets its own cloned DaoConfig with an identity scope of the requested type. The
 * constructor clones, initialises, constructs and then registers, in that order, so every DAO is
 * ready before the session maps an entity class to it. clear empties all three caches, and the
 * getters return the DAOs made once in the constructor.
 */
package com.dranetor.brower;

import com.dranetor.brower.table.ImmediateRecord;
import com.dranetor.brower.table.MultipleRecord;
import com.dranetor.brower.table.SpecifyRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own copy of the master's config and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is cloned per session, so initIdentityScope and clearIdentityScope touch only
     * this session's cache and not the master's shared config.
     */
    private final DaoConfig immediateRecordDaoConfig;
    private final DaoConfig multipleRecordDaoConfig;
    private final DaoConfig specifyRecordDaoConfig;

    private final ImmediateRecordDao immediateRecordDao;
    private final MultipleRecordDao multipleRecordDao;
    private final SpecifyRecordDao specifyRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class the master did not register, and the clone call then
        // throws.
        immediateRecordDaoConfig = daoConfigMap.get(ImmediateRecordDao.class).clone();
        immediateRecordDaoConfig.initIdentityScope(type);

        multipleRecordDaoConfig = daoConfigMap.get(MultipleRecordDao.class).clone();
        multipleRecordDaoConfig.initIdentityScope(type);

        specifyRecordDaoConfig = daoConfigMap.get(SpecifyRecordDao.class).clone();
        specifyRecordDaoConfig.initIdentityScope(type);

        immediateRecordDao = new ImmediateRecordDao(immediateRecordDaoConfig, this);
        multipleRecordDao = new MultipleRecordDao(multipleRecordDaoConfig, this);
        specifyRecordDao = new SpecifyRecordDao(specifyRecordDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic insert, load and delete
        // calls can find the right one.
        registerDao(ImmediateRecord.class, immediateRecordDao);
        registerDao(MultipleRecord.class, multipleRecordDao);
        registerDao(SpecifyRecord.class, specifyRecordDao);
    }

    /**
     * Drops cached entities only; rows in the database are untouched, and later loads build fresh
     * objects from the cursor.
     */
    public void clear() {
        immediateRecordDaoConfig.clearIdentityScope();
        multipleRecordDaoConfig.clearIdentityScope();
        specifyRecordDaoConfig.clearIdentityScope();
    }

    public ImmediateRecordDao getImmediateRecordDao() {
        return immediateRecordDao;
    }

    public MultipleRecordDao getMultipleRecordDao() {
        return multipleRecordDao;
    }

    public SpecifyRecordDao getSpecifyRecordDao() {
        return specifyRecordDao;
    }

}
