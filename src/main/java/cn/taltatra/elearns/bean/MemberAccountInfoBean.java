/*
 * Account-info response. Its single nested object carries the avatar, name, mobile number, period,
 * third-party binding and city, all as strings.
 */
package cn.taltatra.elearns.bean;

/**
 * 账号信息
 */
public class MemberAccountInfoBean extends BaseResponse {
    private MemberInfoIndexVoBean memberInfoIndexVo;

    public MemberInfoIndexVoBean getMemberInfoIndexVo() {
        return memberInfoIndexVo;
    }

    public static class MemberInfoIndexVoBean {
        private String avatar;
        private String name;
        private String mobile;
        /**
         * The period is text here, while UserInfo and BaseDataBean hold a numeric period id.
         */
        private String period;
        /**
         * The third-party binding arrives as a string, not as a boolean flag.
         */
        private String thirdParty;
        private String city;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPeriod() {
            return period;
        }

        public String getThirdParty() {
            return thirdParty;
        }

        public String getCity() {
            return city;
        }
    }
}
