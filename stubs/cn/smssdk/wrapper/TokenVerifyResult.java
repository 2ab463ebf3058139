// Stand-in for MobTech SMSSDK's TokenVerifyResult (not served): never produced by the stand-in.
package cn.smssdk.wrapper;

public class TokenVerifyResult {
    private String opToken;
    private String token;
    private String operator;

    public String getOpToken() { return opToken; }

    public String getToken() { return token; }

    public String getOperator() { return operator; }
}
