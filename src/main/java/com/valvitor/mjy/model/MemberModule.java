/*
 * Holds one article category, with its icon and title, and the list of that category's articles,
 * each an id and a title. All fields are private and have only getters, so nothing here changes
 * them after the object is built. The nested classes are Serializable, so the whole tree can be
 * serialized along with the outer model.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * An article category with its articles.
 */
public class MemberModule extends BaseModel {
    private CategoryBean category;
    private List<ArticleListBean> articleList;

    public CategoryBean getCategory() {
        return category;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public static class CategoryBean implements Serializable {
        private String iconUrl;
        private String title;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ArticleListBean implements Serializable {
        private String articleId;
        private String title;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }
    }
}
