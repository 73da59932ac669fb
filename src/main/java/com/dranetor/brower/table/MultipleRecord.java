package com.dranetor.brower.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * One multi-engine search history row: the keyword, the SearchType code it was searched with, and
 * when.
 */
@Entity
public class MultipleRecord {

    @Id(autoincrement = true)
    @Index(unique = true)
    private Long id;

    private String keyword;

    // A SearchType code; SearchType.get maps unknown codes to NONE.
    private int type;

    // Set by MultipleRecordService on insert.
    @NotNull
    private String createTime;

    public MultipleRecord(Long id, String keyword, int type, @NotNull String createTime) {
        this.id = id;
        this.keyword = keyword;
        this.type = type;
        this.createTime = createTime;
    }

    public MultipleRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
