/*
 * Converts strings to and from AES ciphertext carried as Base64 text, using a 16-character key
 * whose UTF-8 bytes form the AES key. encrypt turns UTF-8 bytes into AES/ECB/PKCS5Padding output
 * encoded with Base64.DEFAULT, and decrypt reverses those steps. Both return null instead of
 * throwing on a null key, a key that is not 16 characters, or any decode or cipher failure, and
 * both print a message to standard output. Callers must check for null.
 */
package com.st.http.retrofit;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具
 */
public class AESEncrypUtil {

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String decrypt(String content, String encryptKey) {
        try {
            if (encryptKey == null) {           //判断Key是否为空
                System.out.print("Key为空null");
                return null;
            }
            // length() counts UTF-16 characters. Sixteen ASCII characters give 16 bytes for
            // AES-128, but non-ASCII characters give more bytes. Unless that total is 24 or 32,
            // cipher.init rejects the key and the catch returns null.
            if (encryptKey.length() != 16) {    //判断Key是否为16位
                System.out.print("Key长度不是16位");
                return null;
            }
            byte[] raw = encryptKey.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Malformed Base64 throws here, and the outer catch turns it into null.
            byte[] encrypted1 = Base64.decode(content, Base64.DEFAULT);
            try {
                // A wrong key or damaged input usually fails the padding or block-size check here,
                // which returns null.
                byte[] original = cipher.doFinal(encrypted1);
                return new String(original, StandardCharsets.UTF_8);
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
            return null;
        }
    }

    //先用PKCS5Padding填充，然后再用AES加密，加密成功后，再用base64转码成字符串
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String encrypt(String content, String encryptKey) {

        if (encryptKey == null) {           //判断Key是否为空
            System.out.print("Key为空null");
            return null;
        }
        if (encryptKey.length() != 16) {    //判断Key是否为16位
            System.out.print("Key长度不是16位");
            return null;
        }

        try {
            byte[] raw = encryptKey.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // A null content throws NullPointerException, which is caught and returns null.
            // Padding adds 1 to 16 bytes, so 5 ASCII characters become 16 bytes, which encode to
            // 24 Base64 characters plus a trailing newline.
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.DEFAULT);// 此处使用BASE64做转码。
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
