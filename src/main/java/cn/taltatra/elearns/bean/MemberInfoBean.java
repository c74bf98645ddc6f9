/*
 * Member info for the mine page, reduced to the avatar and name inside memberIndexVo.
 */
package cn.taltatra.elearns.bean;

/**
 * 我的页面的会员信息
 */
public class MemberInfoBean extends BaseResponse {
    private MemberIndexVoBean memberIndexVo;

    public MemberIndexVoBean getMemberIndexVo() {
        return memberIndexVo;
    }

    /**
     * Both fields are read-only, with no setters.
     */
    public static class MemberIndexVoBean {
        private String avatar;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }
    }
}
