/*
 * Holds one page of messages as the server sends them. Each DatasEntity is Serializable, so a
 * single message can be put into an Intent extra on its own.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of system messages.
 */
public class SystemMessageListModel extends BaseModel {
    /**
     * Null when the payload has no list.
     */
    public List<DatasEntity> datas;

    public static class DatasEntity implements Serializable {
        public String title;
        public String content;
        public String createDate;
        /**
         * The order code the message is about.
         */
        public String infoId;
        /**
         * 41, 42 seller order, 44 buyer order
         */
        public int type;
    }
}
