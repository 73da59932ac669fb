/*
 * Declares the greenDAO entity behind the address history table: greenDAO turns the annotated
 * fields into columns and generates ImmediateRecordDao, which the list screen and the tests read
 * and write.
 */
package com.dranetor.brower.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * One "immediate visit" history row: the address that was opened and when.
 */
@Entity
public class ImmediateRecord {

    /**
     * A null id on insert lets SQLite assign the next one, so ids rise with insertion order.
     */
    @Id(autoincrement = true)
    @Index(unique = true)
    private Long id;

    private String url;

    // Set by ImmediateRecordService on insert.
    @NotNull
    private String createTime;

    /**
     * New rows pass null as id, as the tests do, and get it filled in on insert.
     */
    public ImmediateRecord(Long id, String url, @NotNull String createTime) {
        this.id = id;
        this.url = url;
        this.createTime = createTime;
    }

    public ImmediateRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
