// Stand-in for the ADSuyi ad SDK: a native ad (the app only declares one; none is loaded here).
package cn.admobiletop.adsuyi.ad;

public class ADSuyiNativeAd {
}
