/*
 * Declares the greenDAO entity behind the site-search history table; greenDAO makes a column per
 * field and generates SpecifyRecordDao, through which the list screen and the tests read and write
 * rows.
 */
package com.dranetor.brower.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * One site-limited search history row: the keyword, the site (web) it was limited to, and when.
 */
@Entity
public class SpecifyRecord {

    /**
     * Left null for new rows so SQLite assigns the next id; the tests read rows back ordered by
     * it.
     */
    @Id(autoincrement = true)
    @Index(unique = true)
    private Long id;

    private String keyword;

    /**
     * Re-running a record with keyword d and web a.org searches for "d site:a.org".
     */
    private String web;

    // Set by SpecifyRecordService on insert.
    @NotNull
    private String createTime;

    /**
     * New rows pass null as id.
     */
    public SpecifyRecord(Long id, String keyword, String web, @NotNull String createTime) {
        this.id = id;
        this.keyword = keyword;
        this.web = web;
        this.createTime = createTime;
    }

    public SpecifyRecord() {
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

    public String getWeb() {
        return this.web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
