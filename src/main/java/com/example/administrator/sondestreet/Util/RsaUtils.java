package com.example.administrator.sondestreet.Util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of request data with the backend's public key (X.509, Base64), in 117-byte blocks.
 * The key here is this build's own; the backend that reads such data holds its private half.
 */
public class RsaUtils {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0vr5nkAs6nzebop0ajopkLwIreKDWoex4LTIEy32ftQeWZtEtoPhUsHSX2WpwCu7D6/LiNBxmRqHQ+FnCd9+cA0LRcFR5YCfsub+vkFSxU8wIrf0i7OPgxtfHQmKdNnCOcAuTU+iTz7RUBwRmw7/IRaDnnOIfZjtbwFnarj9ZFwIDAQAB";
    private static final int MAX_ENCRYPT_BLOCK = 117;

    public static byte[] encryptByPublicKey(byte[] data) throws Exception {
        byte[] keyBytes = android.util.Base64.decode(PUBLIC_KEY, android.util.Base64.DEFAULT);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += MAX_ENCRYPT_BLOCK) {
            out.write(cipher.doFinal(data, offset, Math.min(MAX_ENCRYPT_BLOCK, data.length - offset)));
        }
        return out.toByteArray();
    }
}
