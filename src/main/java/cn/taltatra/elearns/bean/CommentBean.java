/*
 * Wraps a posted comment. The nested value object carries the author's name, avatar, star count,
 * time text and body.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * 发布的评论
 */
public class CommentBean implements Serializable {
    private CommentVoBean commentVo;

    public CommentVoBean getCommentVo() {
        return commentVo;
    }

    /**
     * Serializable like its wrapper, so a comment can travel in an Intent or Bundle. Only the name
     * has a setter.
     */
    public static class CommentVoBean implements Serializable {
        private String name;
        private String avatar;
        /**
         * Star rating as a whole number.
         */
        private int star;
        private String time;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getStar() {
            return star;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
