/*
 * Static helpers for closing resources quietly, turning a Uri into a file path, triple-DES
 * encryption, a 16-byte chained MAC and hex/BCD conversion. The crypto path runs from des3CbcMac
 * to crypt_3des to build3DesKey. The MAC folds each 16-byte chunk into a running value and
 * encrypts it with crypt_3des, which widens the key through build3DesKey before handing it to a
 * DESede Cipher. strTobcdhex turns hex text into key or vector bytes, and bytes2Hex or bytesToHex
 * renders results back, as both test methods do end to end. The class holds no state.
 */
package com.ralmemex.sd.presentation.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class IOUtils {

    /**
     * Catches Throwable, not only IOException, so even runtime errors raised while closing are
     * swallowed and the caller never learns the close failed.
     */
    public static void closeSilently(Closeable c) {
        if (c == null) {
            return;
        }

        try {
            c.close();
        } catch (Throwable t) {
        }
    }

    public static void closeSilently(ParcelFileDescriptor c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable t) {
        }
    }

    public static void closeSilently(Cursor cursor) {

        if (cursor == null)
            return;
        if (cursor == null) {
            return;
        }

        try {
            cursor.close();
        } catch (Throwable t) {
        }
    }


    /**
     * Returns the path straight from the Uri for a missing or "file" scheme, looks up the
     * MediaStore DATA column for "content", and returns null for any other scheme, an empty result
     * or a missing column.
     */
    public static String getRealFilePath( final Context context, final Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            // Only the first row is read. The cursor is closed on every path once the query
            // returned it, but an exception thrown by the query itself propagates to the caller.
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 处理3des算法 实现cbc方式的加密及mac的生成，密钥使用'3des的算法
     *
     * @param srcDat   待运算数据
     * @param appKey   运算密钥
     * @param initDat  算法输入向量
     * @return         处理后的数据
     */
    public static byte[] des3CbcMac(byte[] srcDat, byte[] appKey, byte[] initDat){

        // Yields a 16-byte result, or null when the data is empty or the key or vector is not
        // exactly 16 bytes long.
        byte[] mac = new byte[16];

        if (srcDat == null || srcDat.length == 0 || initDat == null
                || initDat.length != 16 || appKey == null
                || appKey.length != 16) {
            return null;
        }

        /*源数据不可能为空，或者0*/

        int len = 0;

        len = srcDat.length;

        // Rounds the length up to a multiple of 16 with zero bytes. For example, 20 bytes becomes
        // 20 + (16 - 4) = 32, while 32 stays 32.
        len += (len % 16 == 0 ? 0 : 16 - len%16);

        byte[] tempSrc = new byte[len];

        /*对源数据进行填充*/
        System.arraycopy(srcDat, 0, tempSrc, 0, srcDat.length);
        Arrays.fill(tempSrc, srcDat.length, len, (byte)0);

        for (int i = 0; i < len; ++i)
        {
            // Only the first 16-byte chunk is XORed with the vector. Each later chunk is XORed
            // into the running mac, which already holds the encrypted result of the chunk before
            // it.
            if (i/16 == 0)
            {
                mac[i%16] = (byte) (tempSrc[i] ^ initDat[i]);
            }
            else
            {
                mac[i%16] ^= tempSrc[i];
            }
            /*每计算16个字节后，用des对mac运算一次*/
            if ((i%16) == 15)
            {
                // After every 16th byte the running value is encrypted with DESede/ECB, so 32
                // padded bytes give two encryption rounds.
                mac = crypt_3des(mac, appKey, 0);
            }
        }

        return mac;

    }

    /**
     * 生成3des密钥
     *
     * @param keyStr 输入的密钥，长度为16或24
     * @return 返回的生成的24字节密钥，长度不合法时返回null
     */
    public static byte[] build3DesKey(byte[] keyStr) throws UnsupportedEncodingException {


        // Expects a non-null array. Lengths other than 16 or 24 return null.
        byte[] key = new byte[24];

        if (keyStr.length != 16 && keyStr.length != 24)
        {
            return null;
        }

        System.arraycopy(keyStr, 0, key, 0, keyStr.length);

        if (keyStr.length == 16)
        {
            // A 16-byte key K1K2 becomes K1K2K1: bytes 0 to 7 are copied again into positions 16
            // to 23.
            System.arraycopy(keyStr, 0, key, 0 + 16, 24 - 16);
        }

        return key;
    }

    ///
    /// <summary>
    /// "3des加解密实现"（ECB模式，无填充）
    /// </summary>
    /// <param srcdat="">原始数据(字节数组)</param>
    /// <param key="">密钥key(字节数组)</param>
    /// <param isenc="">0加密、其他解密</param>
    /// <returns>加解密后的序列</returns>
    ///
    public static byte[] crypt_3des(byte[] srcdat, byte[] key, int isenc) {
        byte[] bs = null;

        /**
         * 判断key和srcdat是否合法
         */
        if (srcdat == null || srcdat.length == 0
                || key == null || key.length == 0){
            return null;
        }

        try {
            SecureRandom sr = new SecureRandom();
            SecretKey securekey = new SecretKeySpec(build3DesKey(key),
                    "DESede");// 转换密钥
            // With NoPadding the input length must be a multiple of 8, such as the 16-byte mac
            // blocks. Any other length, or a null from build3DesKey, makes the Cipher or
            // SecretKeySpec throw, and the catch below then leaves the result null.
            Cipher c1 = Cipher.getInstance("DESede/ECB/NoPadding");// 加密对象
            /**
             * 根据isenc判断加解密
             */
            if (isenc == 0) {
                c1.init(Cipher.ENCRYPT_MODE, securekey, sr);
            } else {
                c1.init(Cipher.DECRYPT_MODE, securekey, sr);
            }

            // ECB takes no IV, so the SecureRandom passed to init does not change the output. The
            // same key and data always give the same bytes.
            bs = c1.doFinal(srcdat);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bs;
    }

    ///
    /// <summary>
    /// "3des加解密实现"（ECB模式，PKCS5填充）
    /// </summary>
    /// <param srcdat="">原始数据(字节数组)</param>
    /// <param key="">密钥key(字节数组)</param>
    /// <param isenc="">0加密、其他解密</param>
    /// <returns>加解密后的序列</returns>
    ///
    public static byte[] cryptDat_3des(byte[] srcdat, byte[] key, int isenc) {
        byte[] bs = null;

        /**
         * 判断key和srcdat是否合法
         */
        if (srcdat == null || srcdat.length == 0
                || key == null || key.length == 0){
            return null;
        }

        try {
            SecureRandom sr = new SecureRandom();
            SecretKey securekey = new SecretKeySpec(build3DesKey(key),
                    "DESede");// 转换密钥
            // PKCS5Padding always adds 1 to 8 bytes on encryption, so 20 bytes encrypt to 24 and
            // 16 bytes encrypt to 24. Decryption needs whole 8-byte blocks with valid padding, or
            // the result is null.
            Cipher c1 = Cipher.getInstance("DESede/ECB/PKCS5Padding");// 加密对象
            /**
             * 根据isenc判断加解密
             */
            if (isenc == 0) {
                c1.init(Cipher.ENCRYPT_MODE, securekey, sr);
            } else {
                c1.init(Cipher.DECRYPT_MODE, securekey, sr);
            }

            bs = c1.doFinal(srcdat);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bs;
    }


    /**
     * 将十六进制字符串转换为BCD字节数组
     * @param str 十六进制字符串
     * @param bit_cdh 为1且字符串长度为奇数时，结果右对齐（首字节高位补0）
     * @return 转换后的字节数组
     */
    public static byte[] strTobcdhex(String str, int bit_cdh) {
        // Packs two hex digits into each byte. The getBytes result is indexed by character
        // position, so the input is expected to be single-byte ASCII.
        byte[] bytes = new byte[(str.length() + 1) / 2];
        Arrays.fill(bytes, 0, bytes.length, (byte) 0);
        int i;
        byte[] str_byte=str.getBytes();
        for (i = 0; i < str.length(); i++) {
            if(str_byte[i] >='0' && str_byte[i] <='9'){
                // Only 0-9, a-f and A-F are mapped to nibble values. Any other character keeps its
                // raw byte value.
                str_byte[i]=(byte)(str_byte[i]-48);
            }
            else if(str_byte[i] >='a' && str_byte[i] <='f'){
                str_byte[i]=(byte)(str_byte[i]-97+10);
            }
            else if(str_byte[i] >='A' && str_byte[i] <='F'){
                str_byte[i]=(byte)(str_byte[i]-65+10);
            }
            // For odd lengths with bit_cdh 1, the first digit fills the low nibble of byte 0. For
            // "123" this gives {0x01, 0x23}; with bit_cdh 0 the same input gives {0x12, 0x30}.
            if(bit_cdh == 1 && str.length()%2 != 0){
                if (i % 2 == 0) {
                    bytes[i / 2] += str_byte[i];
                } else {
                    bytes[(i + 1) / 2] += (byte)(str_byte[i]<<4);
                }
            }else{
                if (i % 2 == 0) {
                    bytes[i / 2] += (byte)(str_byte[i]<<4);
                } else {
                    bytes[i / 2] += str_byte[i];
                }
            }
        }
        return bytes;
    }

    public static String bytes2Hex(byte[] src){

        if( ( src != null ) && ( src.length > 0 ) ){

            int i, j;
            char[] res = new char [src.length * 2];
            char [] hexDigits= new char[]{'0', '1', '2', '3', '4', '5', '6',
                    '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

            for(i = 0, j = 0;i < src.length; i++){
                // The shift binds tighter than the mask, which removes sign extension. For 0xAB
                // (-85), -85 >> 4 is -6, and -6 & 0x0f is 10, giving "ab".
                res[j++] = hexDigits[ src[i] >> 4 & 0x0f ];
                res[j++] = hexDigits[ src[i] & 0x0f ];
            }

            return new String( res );
        }
        return null;
    }

    public static String bytesToHex(byte[] src){

        if( ( src != null ) && ( src.length > 0 ) ){

            int i;
            StringBuilder res=new StringBuilder("");
            for(i = 0;i < src.length; i++)
            {
                // toHexString drops the leading zero, so 0x05 yields "5" and a "0" is added first.
                // The output matches bytes2Hex, including null for null or empty input.
                String hex = Integer.toHexString(0xFF & src[i]);
                if (hex.length() < 2) {
                    res.append(0);
                }
                res.append(hex);
            }

            return res.toString();
        }
        return null;
    }


    public static String test(){

        String str = "1234567890hello world abcdef"+"1234567890hello world abcdef"+"趣利分";
        String key = "11111111111111111111111111111111";
        String initVec = "00000000000000000000000000000000";

        byte[] ret = new byte[0];
        try {
            // The MAC is taken over the UTF-8 bytes, so the non-ASCII characters add several bytes
            // each before padding.
            ret = des3CbcMac(str.getBytes("UTF-8"), strTobcdhex(key,0), strTobcdhex(initVec,0));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        /*mac产生后，可以做成字符面*/

        return bytes2Hex(ret);
    }

    public static String test3ds(){

        String str = "1234567890hello world abcdef"+"1234567890hello world abcdef"+"趣利分";
        String key = "11111111111111111111111111111111";
        StringBuffer endata = new StringBuffer();


        byte[] ret = new byte[0];
        try {
            // The key string has an even length, so passing 1 instead of 0 does not change the
            // packed key bytes.
            ret = cryptDat_3des(str.getBytes("UTF-8"), strTobcdhex(key,1), 0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return bytes2Hex(ret);
    }

    public static boolean hasHost(String url) {
        // Plain case-sensitive prefix check: "https" also matches. A null url throws
        // NullPointerException.
        return url.startsWith("http");
    }
}
