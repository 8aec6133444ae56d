// Stand-in for the JVerification SDK: result of loginAuth (6000 is a token, anything else a failure).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
