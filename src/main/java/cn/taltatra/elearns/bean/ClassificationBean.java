/*
 * Classification reply: the inherited code and error text, plus a data payload, an int dataVersion
 * and a needUpdate flag. The payload holds two catalog trees and two flat id-name lists. Each tree
 * node names its children in a sub list and carries an int super_id, and the third level has no
 * sub, so both trees stop at three levels. Nothing in this class checks super_id against the
 * enclosing node's id.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 分类回参bean
 */
public class ClassificationBean extends BaseResponse {

    /**
     * This stays null until set, and nothing supplies an empty default, so readers must check it
     * before walking the trees.
     */
    private DataBean data;
    private int dataVersion;
    /**
     * Neither this flag nor dataVersion is read inside this class; callers decide what to do with
     * them.
     */
    private boolean needUpdate;

    public DataBean getData() {
        return data;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * The four lists are independent, and any may be null. Each getter returns the stored list
     * itself, so a caller's edits change this object.
     */
    public static class DataBean {
        private List<CatalogBean> catalog;
        /**
         * This tree uses its own node classes with the same four fields as catalog's, so a node
         * from one tree cannot be passed where the other tree's type is expected.
         */
        private List<CatalogShanghaiBean> catalog_shanghai;
        private List<CourseTypeBean> courseType;
        private List<PriceTypeBean> priceType;

        public List<CatalogBean> getCatalog() {
            return catalog;
        }

        public List<CatalogShanghaiBean> getCatalog_shanghai() {
            return catalog_shanghai;
        }

        public List<CourseTypeBean> getCourseType() {
            return courseType;
        }

        public List<PriceTypeBean> getPriceType() {
            return priceType;
        }

        public void setCatalog(List<CatalogBean> catalog) {
            this.catalog = catalog;
        }

        public void setCatalog_shanghai(List<CatalogShanghaiBean> catalog_shanghai) {
            this.catalog_shanghai = catalog_shanghai;
        }

        public void setCourseType(List<CourseTypeBean> courseType) {
            this.courseType = courseType;
        }

        public void setPriceType(List<PriceTypeBean> priceType) {
            this.priceType = priceType;
        }

        /**
         * Top level of the catalog tree. Its sub holds SubBeanX nodes. For example, a top node
         * with 2 children, each holding 3 leaves, spans 1 + 2 + 6 = 9 nodes.
         */
        public static class CatalogBean {

            private int id;
            private String name;
            private List<SubBeanX> sub;
            /**
             * An int that reads 0 when the source gave no value.
             */
            private int super_id;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SubBeanX> getSub() {
                return sub;
            }

            public int getSuper_id() {
                return super_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(List<SubBeanX> sub) {
                this.sub = sub;
            }

            public void setSuper_id(int super_id) {
                this.super_id = super_id;
            }

            /**
             * Second level of the catalog tree, with the same fields as its parent; its sub holds
             * SubBean leaves.
             */
            public static class SubBeanX {

                private int id;
                private String name;
                private List<SubBean> sub;
                private int super_id;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<SubBean> getSub() {
                    return sub;
                }

                public int getSuper_id() {
                    return super_id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSub(List<SubBean> sub) {
                    this.sub = sub;
                }

                public void setSuper_id(int super_id) {
                    this.super_id = super_id;
                }

                /**
                 * Leaf level with no sub field, so code that walks the tree must stop here.
                 */
                public static class SubBean {

                    private int id;
                    private String name;
                    private int super_id;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getSuper_id() {
                        return super_id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSuper_id(int super_id) {
                        this.super_id = super_id;
                    }
                }
            }
        }

        /**
         * Top level of the second tree. SubBeanXXX forms its second level and SubBeanXX its third,
         * so the suffix lengths do not follow depth.
         */
        public static class CatalogShanghaiBean {

            private int id;
            private String name;
            private List<SubBeanXXX> sub;
            private int super_id;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SubBeanXXX> getSub() {
                return sub;
            }

            public int getSuper_id() {
                return super_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(List<SubBeanXXX> sub) {
                this.sub = sub;
            }

            public void setSuper_id(int super_id) {
                this.super_id = super_id;
            }

            /**
             * Second level of the catalog_shanghai tree; its sub holds SubBeanXX leaves.
             */
            public static class SubBeanXXX {

                private int id;
                private String name;
                private List<SubBeanXX> sub;
                private int super_id;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<SubBeanXX> getSub() {
                    return sub;
                }

                public int getSuper_id() {
                    return super_id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSub(List<SubBeanXX> sub) {
                    this.sub = sub;
                }

                public void setSuper_id(int super_id) {
                    this.super_id = super_id;
                }

                /**
                 * Leaf of the catalog_shanghai tree, with no sub list.
                 */
                public static class SubBeanXX {

                    private int id;
                    private String name;
                    private int super_id;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getSuper_id() {
                        return super_id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSuper_id(int super_id) {
                        this.super_id = super_id;
                    }
                }
            }
        }

        /**
         * A flat id-name pair with no parent or children.
         */
        public static class CourseTypeBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A flat id-name pair, shaped like CourseTypeBean but a separate type.
         */
        public static class PriceTypeBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
