/*
 * Holds one page of notices as a list of entries, each with only its id and title.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notices.
 */
public class NoticeListModel extends BaseModel {
    public List<DatasEntity> datas;

    public static class DatasEntity implements Serializable {
        public String notesId;
        public String title;
    }
}
