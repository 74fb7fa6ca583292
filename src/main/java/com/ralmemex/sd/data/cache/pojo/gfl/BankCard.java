/*
 * Reply for the user's bound cards: the common head and a list of CardRows, each carrying an id,
 * bank and card names and a masked number, plus the transient expand flag from Rows.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

/**
 * Bound bank cards of the user.
 */
public class BankCard extends Default {
    /**
     * Null when the body has no rows, so check before iterating.
     */
    private List<CardRows> rows;

    public List<CardRows> getRows() {
        return rows;
    }

    public void setRows(List<CardRows> rows) {
        this.rows = rows;
    }

    public static class CardRows extends Rows {
        /**
         * Kept as a string, so callers compare ids with equals rather than numerically.
         */
        private String id;//卡id
        private String bankName;//银行名称
        private String cardName;//卡名称
        /**
         * Only the masked number is held here; the full number never appears in this class.
         */
        private String maskPan;//掩码卡号

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getMaskPan() {
            return maskPan;
        }

        public void setMaskPan(String maskPan) {
            this.maskPan = maskPan;
        }
    }
}
