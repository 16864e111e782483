/*
 * Resolves one per-app storage root and a fixed set of named subdirectories beneath it, creates
 * each on disk and caches its path in a static field. initFileDir fills the cached paths, and each
 * getter calls it lazily while rootDir is still null before returning its own field. The root is
 * the app-specific external files directory when external storage is mounted, otherwise the
 * internal files directory. The public directory-name fields are read only inside initFileDir, so
 * reassigning one takes effect only on the next initialisation.
 */
package com.selvizo.basemodule.utils;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Comparator;

/**
 * 本地存储文件路径，可库内使用，或者提供出来给其他应用使用;
 * 包括日志文件，缓存文件，崩溃文件，下载文件等;
 *
 */
public class LocalFileUtils {

    public static String IMAGE_DIR = "images";// 图片文件默认路径目录
    public static String CACHE_DIR = "cache";// 缓存文件默认路径目录
    public static String FILE_DIR = "files";// 文件默认路径目录
    public static String DB_DIR = "db";// 数据库文件默认路径目录
    public static String CRASH_DIR = "crash";//崩溃日志
    public static String LOG_DIR = "log";//日志
    public static String DOWNLOAD_DIR = "download";//下载apk
    public static String SKIN_DIR = "skin";//皮肤资源

    /**
     * Absolute paths cached by initFileDir stay null until it runs, and rootDir doubles as the
     * initialised flag that every getter checks.
     */
    private static String rootDir;
    private static String crashDir;
    private static String logDir;
    private static String imageDir;
    private static String downloadDir;
    private static String fileDir;
    private static String cacheDir;
    private static String dbDir;
    private static String skinDir;

    /**
     * 判断是否可以使用sdcard
     *
     * @return
     */
    public static boolean isCanUseSD() {
        try {
            // Only a fully mounted state counts: MEDIA_MOUNTED_READ_ONLY and any other state give
            // false, as does an exception, which is logged.
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            LogUtils.e("isCanUseSD Exception");
        }
        return false;
    }

    /**
     * 初始化文件路径
     */
    public static void initFileDir() {
        // Each name is wrapped in separators and appended to the root's absolute path, so with the
        // default names the image directory is <root>/images/.
        String sep = File.separator;
        String imageDirPath = sep + IMAGE_DIR + File.separator;// 图片文件默认路径目录
        String fileDirPath = sep + FILE_DIR + File.separator;// 文件默认路径目录
        String cacheDirPath = sep + CACHE_DIR + File.separator;// 缓存文件默认路径目录
        String dbDirPath = sep + DB_DIR + File.separator;// 数据库文件默认路径目录
        String crashDirPath = sep + CRASH_DIR + File.separator;//崩溃日志
        String logDirPath = sep + LOG_DIR + File.separator;//日志
        String downloadDirPath = sep + DOWNLOAD_DIR + File.separator;//下载apk
        String skinDirPath = sep + SKIN_DIR + File.separator;//皮肤文件
        try {
            File rootPath = null;
            // The external call can return null, and then getAbsolutePath below throws; the catch
            // logs it before rootDir is assigned.
            if (!isCanUseSD()) {
                rootPath = Utils.getApp().getFilesDir();// 放在/data/data/<package>/files/下面的目录-->删除应用时，文件会被删除
            } else {
                // 使用应用专属的外部目录,此目录不需要权限
                rootPath = Utils.getApp().getExternalFilesDir(null);
            }
            // 根目录
            File myRootDir = new File(rootPath.getAbsolutePath() + sep);
            // mkdirs also creates any missing parent directories.
            if (!myRootDir.exists()) {// 不存在则进行创建
                myRootDir.mkdirs();
            }
            // rootDir is set before any subdirectory, so a failure before this point leaves it
            // null and the next getter retries, while a failure after it leaves the later paths
            // null and no getter retries.
            rootDir = myRootDir.getPath();
            // 缓存目录
            File myCacheDir = new File(rootPath.getAbsolutePath() + cacheDirPath);
            if (!myCacheDir.exists()) {// 不存在则进行创建
                myCacheDir.mkdirs();
            }
            cacheDir = myCacheDir.getPath();

            // 图片目录
            File myImageDir = new File(rootPath.getAbsolutePath() + imageDirPath);
            if (!myImageDir.exists()) {// 不存在则进行创建
                myImageDir.mkdirs();
            }
            imageDir = myImageDir.getPath();

            // 文件目录
            File myFileDir = new File(rootPath.getAbsolutePath() + fileDirPath);
            if (!myFileDir.exists()) {// 不存在则进行创建
                myFileDir.mkdirs();
            }
            fileDir = myFileDir.getPath();

            // db目录
            File dbDir1 = new File(rootPath.getAbsolutePath() + dbDirPath);
            if (!dbDir1.exists()) {// 不存在则进行创建
                dbDir1.mkdirs();
            }
            dbDir = dbDir1.getPath();

            // log目录
            File logDir1 = new File(rootPath.getAbsolutePath() + logDirPath);
            if (!logDir1.exists()) {// 不存在则进行创建
                logDir1.mkdirs();
            }
            logDir = logDir1.getPath();

            // crash目录
            File crashDir1 = new File(rootPath.getAbsolutePath() + crashDirPath);
            if (!crashDir1.exists()) {// 不存在则进行创建
                crashDir1.mkdirs();
            }
            crashDir = crashDir1.getPath();
            // download apk目录
            File downloadDir1 = new File(rootPath.getAbsolutePath() + downloadDirPath);
            if (!downloadDir1.exists()) {// 不存在则进行创建
                downloadDir1.mkdirs();
            }
            downloadDir = downloadDir1.getPath();

            // skin 目录
            File skinDir1 = new File(rootPath.getAbsolutePath() + skinDirPath);
            if (!skinDir1.exists()) {// 不存在则进行创建
                skinDir1.mkdirs();
            }
            skinDir = skinDir1.getPath();
        } catch (Exception e) {
            LogUtils.e("initFileDir Exception");
        }
    }

    public static boolean clearRootFile() {
        // Deletes the whole root tree through FileUtils.delete and returns its result; while
        // rootDir is null, new File throws NullPointerException, which is caught and gives false.
        // The cached paths are kept, so getters do not recreate the directories until initFileDir
        // is called again.
        try {
            return FileUtils.delete(new File(rootDir));
        } catch (Exception e) {
            LogUtils.e("clearRootFile Exception");
        }
        return false;
    }

    /**
     * 获取根路径(文件夹)
     *
     * @return
     */
    public static String getMyRootDir() {
        // rootDir is the only initialisation check, and each getter below follows this same lazy
        // pattern.
        if (rootDir == null) {
            initFileDir();
        }
        return rootDir;
    }

    /**
     * 获取崩溃日志路径(文件夹)
     *
     * @return
     */
    public static String getCrashDir() {
        if (rootDir == null) {
            initFileDir();
        }
        return crashDir;
    }

    /**
     * 获取日志路径(文件夹)
     *
     * @return
     */
    public static String getLogDir() {
        if (rootDir == null) {
            initFileDir();
        }
        return logDir;
    }

    /**
     * 获取下载路径(文件夹)
     *
     * @return
     */
    public static String getDownloadDir() {
        if (rootDir == null) {
            initFileDir();
        }
        return downloadDir;
    }


    /**
     * 获取图片路径(文件夹)
     *
     * @return
     */
    public static String getImageDir() {
        if (rootDir == null) {
            initFileDir();
        }
        return imageDir;
    }

    /**
     * 获取文件路径(文件夹)
     *
     * @return
     */
    public static String getFileDir() {
        if (rootDir == null) {
            initFileDir();
        }
        return fileDir;
    }

    /**
     * 获取缓存路径（文件夹）
     *
     * @return
     */
    public static String getCacheDir() {
        if (rootDir == null) {
            initFileDir();
        }
        return cacheDir;
    }

    /**
     * 获取数据库路径（文件夹）
     *
     * @return
     */
    public static String getDbDir() {
        if (rootDir == null) {
            initFileDir();
        }
        return dbDir;
    }

    /**
     * 获取皮肤路径(文件夹)
     *
     * @return
     */
    public static String getSkinDir() {
        if (rootDir == null) {
            initFileDir();
        }
        return skinDir;
    }

    /**
    * 按文件修改时间排序
    */
    public static class FileLastModifSort implements Comparator<File> {

        /**
         * Orders ascending by modification time, oldest first: files stamped 50 and 100 sort as 50
         * then 100, and a missing file reports lastModified 0 and so sorts first.
         */
        @Override
        public int compare(File file, File newFile) {
            if (file.lastModified() > newFile.lastModified()) {
                return 1;
            } else if (file.lastModified() == newFile.lastModified()) {
                return 0;
            } else {
                return -1;
            }

        }
    }
}
