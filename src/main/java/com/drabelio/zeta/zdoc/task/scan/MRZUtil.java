/*
 * Turns an OCR text line into the basic access data of a travel document. A regex finds the second
 * MRZ row in the text, then fixed offsets give the document number, birth date and expiry date,
 * each with its own check digit. Two row layouts are supported: a passport-style row and a row
 * starting with "CS" in which expiry comes before birth. A BacData marked checked is returned only
 * when all three check digits agree; any mismatch, bad date or missing row gives null.
 */
package com.drabelio.zeta.zdoc.task.scan;

import android.text.TextUtils;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.drabelio.nfc.api.BacData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MRZUtil {

    private static final String TAG = "MRZUtil";


    /**
     * 28 characters: 9 number characters, a check digit, 3 letters, a 6-digit birth date and its
     * check digit, a sex marker, then a 6-digit expiry and its check digit.
     */
    private static String passportRegexTD2Row2 = "[A-Z0-9<]{9}\\d[A-Z<]{3}\\d{7}[MF<]\\d{7}";
    /**
     * 30 characters: "CS", 9 number characters at 2–10, a check digit at 11, then expiry at 13–18
     * with a check at 19 and birth at 21–26 with a check at 27; the final digit is not read.
     */
    private static String eEPRegexTD2Row2 = "CS[A-Z0-9<]{9}\\d<\\d{7}<\\d{7}<\\d";

    public static BacData readBacKeyFromMrz(String mrzLine) {
        BioLog.d(TAG, "originalMrzLine: " + mrzLine);
        // match mrz code
        String mrzCode = getText(mrzLine, passportRegexTD2Row2);
        BioLog.d(TAG, "get the row2 data: " + mrzCode);
        if (TextUtils.isEmpty(mrzCode)) {
            return null;
        }
        String docNo = mrzCode.substring(0, 9);
        BioLog.d(TAG, "doNo: " + docNo);
        // Filler '<' is removed before the checksum, so the check digit is computed over the bare
        // number.
        docNo = docNo.replace("<", "");
        String no = mrzCode.substring(9, 10);
        String docNoVerifyBit = String.valueOf(checkVerifyBit(docNo));
        BioLog.d(TAG, "newDocNo: " + docNo);
        String birth = mrzCode.substring(13, 19);
        if (!birth.matches("[0-9]+")) {
            BioLog.d(TAG, "illegal birth : " + birth);
            return null;
        }
        String birthVerifyBit = mrzCode.substring(19, 20);
        String birthBitString = String.valueOf(checkVerifyBit(birth));
        BioLog.d(TAG, "birth: " + birth);
        String expire = mrzCode.substring(21, 27);
        BioLog.d(TAG, "expire: " + expire);
        if (!expire.matches("[0-9]+")) {
            BioLog.d(TAG, "illegal expire: " + expire);
            return null;
        }
        String expireVerifyBit = mrzCode.substring(27, 28);
        String expiredBitString = String.valueOf(checkVerifyBit(expire));
        // All three digits must match; one bad field rejects the whole line.
        if (docNoVerifyBit.equals(no) && birthVerifyBit.equals(birthBitString) && expireVerifyBit.equals(expiredBitString)) {
            BioLog.d(TAG, "find mrz code:  birth: " + birth + ",docNo: " + docNo + ",expire:" + expire + "");
            return new BacData(docNo, birth, expire, true);
        } else {
            return null;
        }
    }

    public static BacData readEEPBacKeyFromMrz(String mrzLine) {
        BioLog.d(TAG, "originalMrzLine: " + mrzLine);
        // match mrz code
        String mrzCode = getText(mrzLine, eEPRegexTD2Row2);
        BioLog.d(TAG, "get the row2 data: " + mrzCode);
        if (TextUtils.isEmpty(mrzCode)) {
            return null;
        }
        String docNo = mrzCode.substring(2, 11);
        BioLog.d(TAG, "doNo: " + docNo);
        docNo = docNo.replace("<", "");
        String no = mrzCode.substring(11, 12);
        String docNoVerifyBit = String.valueOf(checkVerifyBit(docNo));
        BioLog.d(TAG, "newDocNo: " + docNo);
        String expire = mrzCode.substring(13, 19);
        BioLog.d(TAG, "expire: " + expire);
        if (!expire.matches("[0-9]+")) {
            BioLog.d(TAG, "illegal expire: " + expire);
            return null;
        }
        String expireVerifyBit = mrzCode.substring(19, 20);
        String expiredBitString = String.valueOf(checkVerifyBit(expire));
        String birth = mrzCode.substring(21, 27);
        if (!birth.matches("[0-9]+")) {
            BioLog.d(TAG, "illegal birth : " + birth);
            return null;
        }
        String birthVerifyBit = mrzCode.substring(27, 28);
        String birthBitString = String.valueOf(checkVerifyBit(birth));
        BioLog.d(TAG, "birth: " + birth);
        if (docNoVerifyBit.equals(no) && birthVerifyBit.equals(birthBitString) && expireVerifyBit.equals(expiredBitString)) {
            BioLog.d(TAG, "find mrz code:  birth: " + birth + ",docNo: " + docNo + ",expire:" + expire + "");

            return new BacData(docNo, birth, expire, true);
        } else {
            return null;
        }
    }

    /**
     * Each character's index in the digits-then-letters table ('0'–'9' give 0–9, 'A' gives 10, 'Z'
     * gives 35, anything else gives -1) is multiplied by weights repeating 7, 3, 1, and the sum is
     * taken mod 10. For "520727": 35+6+0+49+6+7 = 103, so the result is 3; an empty string gives
     * 0.
     */
    public static int checkVerifyBit(String refSource) {
        int[] useCoeffs = {7, 3, 1};
        int sum = 0;
        for (int i = 0; i < refSource.length(); i++) {
            sum += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(refSource.charAt(i)) * useCoeffs[i % 3];
        }
        int verifyBit = sum % 10;
        BioLog.d(TAG, "checkVerifyBit, source:  " + refSource + " bit: " + verifyBit);
        return verifyBit;
    }

    /**
     * Returns only the first match, or null, which the callers reject through TextUtils.isEmpty.
     */
    protected static String getText(String mrzString, String regexStr) {
        Matcher matcher = Pattern.compile(regexStr).matcher(mrzString);
        if (matcher.find()) {
            return mrzString.substring(matcher.start(), matcher.end());
        }
        return null;
    }

}
