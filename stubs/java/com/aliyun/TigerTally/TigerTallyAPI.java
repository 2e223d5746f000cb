/*
 * Stand-in for Alibaba Cloud's TigerTally security SDK (com.aliyun.TigerTally; no artifact is available).
 * vmpSign computes the request token from the bytes it is given: the hex SHA-256 of them. The service host
 * stand-in (servicehost.ServiceHost) checks the wToken header with the same call.
 */
package com.aliyun.TigerTally;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TigerTallyAPI {

    // type picks the kind of signature; the stand-in has only one
    public static String vmpSign(int type, byte[] input) {
        try {
            StringBuilder token = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(input)) {
                token.append(String.format("%02x", b & 0xff));
            }
            return token.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
