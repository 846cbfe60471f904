/*
 * Static helpers for files in the app's folder under the public Downloads directory and in the
 * cache directory. Log lines are appended to a text file named from the current date string.
 * String lists pass through a cache file that is read once and then deleted. Downloaded response
 * bodies are copied to a Downloads path that gets a numeric suffix instead of overwriting an
 * existing file. appendPaths, getDownloadPath and makeDirs build and create the folders the other
 * methods write into.
 */
package com.brirotro.fanus_tracker.utilies;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.brirotro.fanus_tracker.AppController;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class FileHelper {
    final static String TAG = "file_helper_tag";

    /**
     * Each entry is the full date string, a space, the body and the platform line separator,
     * appended so earlier entries stay. Calls whose date strings share their first ten characters
     * write to the same file. Any exception is logged and gives false, including a date string
     * shorter than ten characters.
     */
    public static boolean saveLogOnSD(String sBody) {
        try {
            String currentDateTimeString = DateTime.getDateNow("Asia/Tehran");
            String root = FileHelper.appendPaths(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), AppController.appDirectoryName,
                    "Log");
            java.io.File myDir = new java.io.File(root);
            if (!myDir.exists()) {
                boolean makeDir = myDir.mkdirs();
                Log.e(TAG, "makeDir=" + makeDir);
            }
            java.io.File file = new java.io.File(myDir, AppController.appLogFileName +
                    currentDateTimeString.substring(0, 10) + ".txt");
            if (!file.exists()) {
                boolean savedFile = file.createNewFile();
                Log.e(TAG, "saveLogOnSD_txtFile=" + savedFile);
            }
            FileOutputStream writer = new FileOutputStream(file, true);
            currentDateTimeString = currentDateTimeString + " " + sBody;
            writer.write((currentDateTimeString + System.getProperty("line.separator")).getBytes());
            writer.close();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "saveLogOnSD_catch=" + e);
        }
        return false;
    }

    /**
     * Overwrites my_data.txt in the cache directory with one item per line. The same File is
     * returned even when writing failed, so it may hold partial or earlier content.
     */
    public static File writeListToFile(Context context, ArrayList<String> myList) {
        File file = new File(context.getCacheDir(), "my_data.txt");

        try {
            FileWriter fileWriter = new FileWriter(file);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

            for (String item : myList) {
                bufferedWriter.write(item);
                bufferedWriter.newLine();
            }

            bufferedWriter.close();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Reads every line and then deletes the file, so a list written by writeListToFile can be read
     * back only once. A missing file gives an empty list; a read error returns the lines read so
     * far and leaves the file in place.
     */
    public static ArrayList<String> readListFromFile(String file) {
        ArrayList<String> myList = new ArrayList<>();

        try {
            File myFile = new File(file);

            BufferedReader bufferedReader = new BufferedReader(new FileReader(myFile));
            String line = bufferedReader.readLine();
            while (line != null) {
                myList.add(line);
                line = bufferedReader.readLine();
            }

            bufferedReader.close();
            deleteFile(myFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myList;
    }

    /**
     * The result of delete is ignored, so callers cannot tell whether the file is gone.
     */
    public static void deleteFile(File file) {
        if (file.exists())
            file.delete();
    }

    /**
     * Returns the absolute target path, or an empty string when the body is null or copying fails.
     * The body is read in 4 KB chunks, and try-with-resources closes both streams even on error.
     */
    public static String saveDownloadedFile(ResponseBody body, String filename) {
        if (body == null)
            return "";

        final String path = getPath(filename);
        Log.e("saveDownloadedFile", "pathh=" + path);
        try {
            try (InputStream is = body.byteStream(); FileOutputStream os = new FileOutputStream(path)) {

                int c;
                byte[] buffer = new byte[1024 * 4];
                while ((c = is.read(buffer)) != -1) {
                    os.write(buffer, 0, c);
                }

                os.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return path;
    }

    /**
     * If the Downloads path for name is taken, tries name_1, name_2 and so on, keeping the
     * extension, and returns the first free one. For example, with map.png present the result ends
     * in map_1.png.
     */
    private static String getPath(String name) {
        String path = getDownloadPath(name);
        File file = new File(path);
        if (file.exists()) {
            String ret = "";
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                String numberedName = getBaseName(file.getName()) + "_" + i + getExtension(file.getName());
                ret = getDownloadPath(numberedName);
                if (!(new File(ret)).exists())
                    break;
            }

            if (!ret.isEmpty())
                return ret;
        }
        return path;
    }

    /**
     * A name without a dot, or whose last dot is its first character as in .nomedia, comes back
     * whole; a.tar.gz gives a.tar.
     */
    public static String getBaseName(String filename) {
        int index = filename.lastIndexOf('.');
        if (index == -1 || index == 0)
            return filename;

        return filename.substring(0, index);
    }

    /**
     * The dot is kept, so a.tar.gz gives .gz, a name without a dot gives an empty string, and null
     * stays null.
     */
    public static String getExtension(String uri) {
        if (uri == null) {
            return null;
        }
        int dot = uri.lastIndexOf(".");
        return (dot >= 0) ? uri.substring(dot) : "";
    }

    /**
     * Tries to create the app folder under Downloads as a side effect before returning the joined
     * path.
     */
    public static String getDownloadPath(String name) {
        String root = appendPaths(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), AppController.appDirectoryName);
        makeDirs(root);
        return appendPaths(root, name);
    }

    public static void makeDirs(String path) {
        File file = new File(path);
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
    }

    /**
     * A separator is added only when neither side has one, so appendPaths("/a", "b", "/c") gives
     * /a/b/c; when both sides have one, both are kept.
     */
    public static String appendPaths(String path1, String... morePaths) {
        StringBuilder path = new StringBuilder(path1);
        for (String path2 : morePaths) {
            if (!path.toString().endsWith(File.separator) && !path2.startsWith(File.separator)) {
                path.append(File.separator);
            }
            path.append(path2);
        }
        return path.toString();
    }

    public static String getAuthority(Context context) {
        return context.getApplicationContext().getPackageName() + ".provider";
    }

    /**
     * Deletes only plain files directly inside the app folder; subfolders such as Log, and their
     * contents, are left alone. The null check covers listFiles returning null on an I/O error.
     */
    public static void deleteFiles() {
        try {

            final String root_path = appendPaths(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), AppController.appDirectoryName);

            File fileOrDirectory = new File(root_path);

            if (fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {
                File[] children = fileOrDirectory.listFiles();

                if (children != null) {
                    for (File child : children) {
                        if (child.isFile()) {
                            child.delete();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
