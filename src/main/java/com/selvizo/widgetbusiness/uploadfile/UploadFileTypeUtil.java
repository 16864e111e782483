/*
 * Maps short extension names from server data to MIME type strings, returned either as an array or
 * as one pipe-joined string. It also offers fixed lists of common and image MIME types. Request
 * codes come from a shared static counter. Matching is exact and case-sensitive, so "PDF" or "
 * pdf" is not recognised.
 */
package com.selvizo.widgetbusiness.uploadfile;

import android.text.TextUtils;

/**
 * @描述 文件工具类
 */
public class UploadFileTypeUtil {
    /**
     * This counter is shared by all callers. Each getUploadFileRequestCode call raises it by one
     * before returning it, so the first call returns 101 and the next 102.
     */
    public static int UPLOAD_FILE_REQUEST_CODE = 100;

    public static int getUploadFileRequestCode() {
        UPLOAD_FILE_REQUEST_CODE++;
        return UPLOAD_FILE_REQUEST_CODE;
    }

    public static String PDF = "application/pdf";
    public static String PNG = "image/png";
    public static String JPG = "image/jpeg";
    public static String DOC = "application/msword";
    public static String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static String XLS = "application/vnd.ms-excel";
    public static String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static String TEXT = "text/plain";
    public static String CSV = "text/comma-separated-values";

    /**
     * @描述 解析后台数据格式：支持 pdf png jpg doc docx txt xls xlsx csv
     **/
    public static String[] parserFileType(String fileType){
        String[] types=null;
        // fileType must be non-null because contains is called on it. The split is on a literal
        // pipe, and String.split drops trailing empty parts, so "pdf|" gives just ["pdf"].
        if(fileType.contains("|")){
            types=fileType.split("\\|");
        }else{
            types=new String[]{fileType};
        }
        // One slot per input item keeps positions aligned with the input. An unknown name such as
        // "zip" leaves its slot null, so "pdf|zip" gives [application/pdf, null].
        String[] result=new String[types.length];
        for(int i=0;i<types.length;i++){
            String type=types[i];
            if (TextUtils.equals("pdf", type)) {
                result[i]=PDF;
            }else if (TextUtils.equals("png", type)) {
                result[i]=PNG;
            }else if (TextUtils.equals("jpg", type)) {
                result[i]=JPG;
            }else if (TextUtils.equals("doc", type)) {
                result[i]=DOC;
            }else if (TextUtils.equals("docx", type)) {
                result[i]=DOCX;
            }else if (TextUtils.equals("txt", type)) {
                result[i]=TEXT;
            }else if (TextUtils.equals("xls", type)) {
                result[i]=XLS;
            }else if (TextUtils.equals("xlsx", type)) {
                result[i]=XLSX;
            }else if (TextUtils.equals("csv", type)) {
                result[i]=CSV;
            }
        }
        return result;
    }

    /**
     * @描述 解析后台格式返回格式：pdf|png|jpg|doc|docx|xls|xlsx|txt|csv
     **/
    public static String parserOldFileType(String fileType){
        String[] types=null;
        // This uses the same null rule and pipe splitting as parserFileType.
        if(fileType.contains("|")){
            types=fileType.split("\\|");
        }else{
            types=new String[]{fileType};
        }
        // Each known type is written as a pipe followed by its MIME type, and unknown ones are
        // skipped. For example, "png|doc" builds "|image/png|application/msword".
        StringBuilder sb=new StringBuilder();
        for (String type : types) {
            //application/pdf
            if (TextUtils.equals(type, "pdf")) {
                sb.append("|");
                sb.append(PDF);
            }
            if (TextUtils.equals(type, "png")) {
                sb.append("|");
                sb.append(PNG);
            }
            //image/jpeg
            if (TextUtils.equals(type, "jpg")) {
                sb.append("|");
                sb.append(JPG);
            }
            //application/msword
            if (TextUtils.equals(type, "doc")) {
                sb.append("|");
                sb.append(DOC);
            }
            //application/vnd.openxmlformats-officedocument.wordprocessingml.document
            if (TextUtils.equals(type, "docx")) {
                sb.append("|");
                sb.append(DOCX);
            }
            //text/plain
            if (TextUtils.equals(type, "txt")) {
                sb.append("|");
                sb.append(TEXT);
            }
            //application/vnd.ms-excel
            if (TextUtils.equals(type, "xls")) {
                sb.append("|");
                sb.append(XLS);
            }
            //application/vnd.openxmlformats-officedocument.spreadsheetml.sheet
            if (TextUtils.equals(type, "xlsx")) {
                sb.append("|");
                sb.append(XLSX);
            }
            if (TextUtils.equals(type, "csv")) {
                sb.append("|");
                sb.append(CSV);
            }
        }
        String str = sb.toString();
        // Removes the single leading pipe. If nothing matched, the result is an empty string.
        if (str.startsWith("|")) {
            str = str.substring(1);
        }
        return str;
    }

    public static String[] getCommonTypeArray(){
        // Holds eight types in a fixed order. csv is left out, both here and in getCommonType.
        return new String[]{PDF,PNG,JPG,DOC,DOCX,XLS,XLSX,TEXT};
    }

    public static String getCommonType(){
        // Uses the same order as getCommonTypeArray, but the string ends with a pipe, while
        // getImageType's string does not.
        String str=UploadFileTypeUtil.PDF + "|" + UploadFileTypeUtil.PNG+ "|" + UploadFileTypeUtil.JPG+ "|"
                + UploadFileTypeUtil.DOC+ "|"  + UploadFileTypeUtil.DOCX + "|" + UploadFileTypeUtil.XLS+ "|"
                + UploadFileTypeUtil.XLSX+ "|"  + UploadFileTypeUtil.TEXT + "|";
        return str;
    }

    public static String[] getImageTypeArray(){
        return new String[]{PNG,JPG};
    }

    public static String getImageType(){
        String str=UploadFileTypeUtil.PNG+ "|" + UploadFileTypeUtil.JPG;
        return str;
    }
}
