/*
 * Reply for the notice list: the common head and a page of NoticeRows. hasNew scans those rows for
 * an unread flag, so it reflects only the rows currently held and changes as soon as a row's
 * signFlag is set or rows is replaced.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

/**
 * Paged notices.
 */
public class Notice extends Default {
    private List<NoticeRows> rows;

    public List<NoticeRows> getRows() {
        return rows;
    }

    public void setRows(List<NoticeRows> rows) {
        this.rows = rows;
    }

    /**
     * True when any row is still unread (signFlag "0"). Computed from rows, false without rows.
     */
    public boolean hasNew() {
        // A null list skips the loop and falls through to false rather than throwing.
        if (rows != null) {
            for (NoticeRows row : rows) {
                // Constant-first equals tolerates a null signFlag, which then counts as read; the
                // first match returns at once, so later rows are not inspected.
                if ("0".equals(row.getSignFlag())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * signFlag is "0" while unread and "1" once read.
     */
    public static class NoticeRows extends Rows {
        private String id;//公告id
        private String title;//标题
        private String effectiveTm;//生效时间
        private String text;//内容地址
        /**
         * Any value other than "0", null included, is treated as read by hasNew.
         */
        private String signFlag;//已读标识

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEffectiveTm() {
            return effectiveTm;
        }

        public void setEffectiveTm(String effectiveTm) {
            this.effectiveTm = effectiveTm;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getSignFlag() {
            return signFlag;
        }

        public void setSignFlag(String signFlag) {
            this.signFlag = signFlag;
        }
    }
}
