/*
 * File helpers that create folders in app-private storage, copy data between streams with a 1 KB
 * buffer, and check for or fetch a file in the app's files directory. Copying to external storage
 * ends with a broadcast whose action depends on the Android SDK level. downLoadFileToInteral
 * checks whether the file exists, calls ModularFunction.downloadFiles only when it does not, and
 * then checks again.
 */
package pro.wellano.modular.RobertChou.File;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pro.wellano.modular.RobertChou.funtions.ModularFunction;

public class FileModular {
    public FileModular() {}



    public static Boolean createSDCardFileDir(String path){
        return false;
    }


    /**
     * mkdirs creates any missing parent folders. Its result is ignored, and an existing folder is
     * left as it is.
     */
    public static void createInteralFolder(Context context,String path){
        File folder = new File(context.getFilesDir(), path );

        folder.mkdirs();
    }

    /**
     * Reads FileName from the app's private files and writes it to path/FileName under external
     * storage, creating the folders first. An existing output file is overwritten.
     */
    public static void copyInteralFileToSdcard(Context context, String FileName, String path) throws IOException {
        InputStream myInput = context.openFileInput(FileName);

        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + path);
        folder.mkdirs();

        String outFileName =Environment.getExternalStorageDirectory().toString() + "/" + path + "/" + FileName;

        OutputStream myOutput = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();

        // SDK 19 and later use the scan-file action; older levels broadcast the mounted action for
        // the storage root.
        if (Build.VERSION.SDK_INT>=19){
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            context.sendBroadcast(intent);
        }
        else{
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * FileOutputStream replaces any existing content of dst.
     */
    public static void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dst);

        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }

    /**
     * Returns true only when the file exists in app storage and has a nonzero length. Any
     * exception from the lookup yields false, for example a name containing a path separator.
     */
    public static Boolean CheckBitmapIsExist(Context context, String filename) {
        try{
            File file = context.getFileStreamPath(ModularFunction.TransferString(filename));
            if (file.exists()) {
                return file.length() > 0;
            }
        }catch ( Exception e){
            return false;
        }

        return false;
    }

    /**
     * Returns true only when the file was missing and is present and nonempty after the download.
     * A file that is already present gives false, and no download is attempted.
     */
    public static Boolean downLoadFileToInteral(Context context,String filename){

        if (!CheckBitmapIsExist(context,filename)){
            ModularFunction.downloadFiles(context,ModularFunction.TransferString(filename),filename);
            return CheckBitmapIsExist(context,filename);
        }
        return false;
    }

}
