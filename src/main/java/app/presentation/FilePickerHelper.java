package app.presentation;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import com.albevo.android.R;
import com.albevo.android.jetpack.entities.FileModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import listeners.ResultListener;

/**
 * Helper for file selection: resolves file paths from various providers,
 * performs filtering by type, and processes selected files (copy/compress).
 */
public class FilePickerHelper {
    /**
     * Created lazily on first use. The extension lists below are filled once on it and then shared
     * by every caller.
     */
    private static FilePickerHelper instance;
    private ArrayList<String> imageExtensions = new ArrayList<>();
    private ArrayList<String> videoExtensions = new ArrayList<>();
    private FileProcessingTask task;

    // Returns a query result for a specific column and selection parameters
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Returns the DATA column of the first row, or null when there is no cursor or no row.
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );

            if (cursor != null && cursor.moveToFirst()) {
                // Throws if the provider lacks the DATA column. The finally block still closes the
                // cursor, and resolveFilePath catches the exception.
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    // Returns the FilePickerHelper instance
    public static FilePickerHelper getInstance() {
        if (instance == null) {
            instance = new FilePickerHelper();
        }
        return instance;
    }

    // Returns true if the uri is a Downloads document
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    // Returns true if the uri is an ExternalStorage document
    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    // Returns true if the uri is a Google Photos document
    private static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    // Returns true if the uri is a MediaStore document
    private static boolean isMediaStoreDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    // Rotates a bitmap by the given degrees and returns the rotated bitmap
    private static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the rotated pixels. Width and height swap for 90 and 270
        // degrees.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The source is recycled, so callers must use only the returned bitmap from here on.
        bitmap.recycle();
        return rotated;
    }

    // Fixes the orientation of the image based on the EXIF data
    private static Bitmap fixOrientation(Context context, Bitmap bitmap, Uri uri) throws IOException {
        ExifInterface exif;
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        // Above API 23 the EXIF data is read from the content stream, closed once read. Otherwise
        // it is read from uri.getPath(), which only helps when the URI path is a real file path.
        if(Build.VERSION.SDK_INT > 23)
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                exif = new ExifInterface(input);
            }
        else
            exif = new ExifInterface(uri.getPath());
        orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotations are handled. Mirrored or unknown orientations return the
        // bitmap unchanged.
        switch(orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateBitmap( bitmap, 90);

            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateBitmap(bitmap, 180);

            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateBitmap(bitmap, 270);

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                return bitmap;
        }
    }

    /**
     * Starts an asynchronous task to process picked files (resolve paths, copy/compress).
     *
     * @param context    Context used for content resolver access.
     * @param uris       Array of picked URIs to process.
     * @param mediaType  Expected media type (e.g., "Image" or "Video").
     * @param totalSize  Accumulated total size of selected files.
     * @param outputFile Optional file used for non-image media instead of copying the picked content.
     * @param result    Callback invoked with the processed FileModels or errors.
     */
    public void processFiles(Context context, Uri[] uris, String mediaType, long totalSize, File outputFile, ResultListener result) {
        // Each call replaces the stored task. The work runs off the main thread, and the listener
        // is called from onPostExecute on the main thread.
        task = new FileProcessingTask(context, uris, mediaType, totalSize, outputFile, result);
        task.execute();
    }

    /**
     * Creates an Intent to pick one or multiple files of a specific MIME type.
     *
     * @param context     Context used to resolve activities.
     * @param mimeType    MIME type filter for the picker (e.g. "image/*").
     * @param isMultiple  Whether multiple file selection is allowed.
     * @return A configured Intent suitable for startActivityForResult.
     */
    public Intent createPickerIntent(Context context, String mimeType, boolean isMultiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The multiple-selection extra is only added when asked for, so the picker defaults to a
        // single file.
        if (isMultiple) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        Intent samsungIntent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        if (isMultiple) samsungIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        samsungIntent.putExtra("CONTENT_TYPE", mimeType);
        samsungIntent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooserIntent;

        // When this vendor pick action resolves on the device, the chooser is built around it and
        // the standard GET_CONTENT intent is offered as an extra entry. Otherwise only GET_CONTENT
        // is used.
        if (context.getPackageManager().resolveActivity(samsungIntent, 0) != null) {

            chooserIntent = Intent.createChooser(samsungIntent, "Open file");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent});
        } else {
            // full chooser
            chooserIntent = Intent.createChooser(intent, "Open file");
        }

        return chooserIntent;
    }

    // Returns true if the file is an image file
    public boolean isImageFile(String extension) {
        // Filled on first call. Matching is exact and case-sensitive, so "JPG" is rejected and a
        // null extension returns false.
        if (imageExtensions.isEmpty()) {
            imageExtensions.add("jpg");
            imageExtensions.add("jpeg");
            imageExtensions.add("png");
            imageExtensions.add("webp");
        }
        for (String extensionItem : imageExtensions){
            if (extensionItem.equals(extension))
                return true;
        }
        return false;
    }

    // Returns true if the file is a video file
    public boolean isVideoFile(String extension) {
        // Same lazy fill and case-sensitive exact match as the image list.
        if (videoExtensions.isEmpty()) {
            videoExtensions.add("mp4");
            videoExtensions.add("3gp");
        }
        for (String extensionItem : videoExtensions){
            if (extensionItem.equals(extension))
                return true;
        }
        return false;
    }

    // Saves the bitmap to a file and returns true if the save was successful
    public boolean saveBitmap(Bitmap bitmap, File path) {
        Bitmap.CompressFormat format;
        boolean result;
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The text after the last dot, lowercased. With no dot, lastIndexOf gives -1, so the
            // whole name is used.
            String ext = path.getName().substring(path.getName().lastIndexOf(".") + 1).toLowerCase();
            if ("png".equals(ext)) {
                format = Bitmap.CompressFormat.PNG;
            } else {
                format = Bitmap.CompressFormat.JPEG;
            }
            // Only a ".png" name gives PNG. Every other extension is written as JPEG at quality
            // 70, and PNG ignores the quality value.
            result = bitmap.compress(format, 70, out);
            out.flush();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Processes the URIs in order. Results and errors collect here and are delivered together in
     * onPostExecute.
     */
    static class FileProcessingTask extends AsyncTask<Void, Void, Void> {

        private final ResultListener callback;
        private final Uri[] uris;
        private File outputFile;
        /**
         * Starts from the size the caller has already accumulated. Every file passed to addFile
         * adds to it.
         */
        private long totalSize;
        private final String mediaType;
        private final ArrayList<FileModel> models = new ArrayList<>();
        /**
         * Holds only the latest error. A later failure overwrites an earlier message.
         */
        private String errorMessage = null;

        @SuppressLint("StaticFieldLeak")
        private Context context;

        public FileProcessingTask(Context context, Uri[] uris, String mediaType, long totalSize, File outputFile, ResultListener result) {
            this.context = context;
            this.uris = uris;
            this.outputFile = outputFile;
            this.totalSize = totalSize;
            this.mediaType = mediaType;
            this.callback = result;
        }

        // Queries the MediaStore for the video path based on the provided Uri and context.
        private String queryVideoPath(Uri uri, Context context) {
            String filePath = null;
            try {
                // Check if the provided URI is a document URI
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    String documentId = DocumentsContract.getDocumentId(uri);

                    // Check if the ID retrieved from the document URI is not empty
                    if (!documentId.isEmpty() && documentId.length() > 1) {
                        // A document id such as "video:42" yields "42". An id with no colon throws
                        // here, the catch swallows it, and null is returned.
                        String id = documentId.split(":")[1];
                        String[] projection = {MediaStore.Video.Media.DATA};
                        String selection = MediaStore.Video.Media._ID + "=?";

                        // Create a cursor to query the MediaStore based on the video ID
                        Cursor cursor = context.getContentResolver().
                                query(
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, new String[]{id}, null
                                );

                        // A null cursor throws here. The catch below turns that into a null path.
                        int columnIndex = cursor.getColumnIndex(projection[0]);
                        if (cursor.moveToFirst()) {
                            filePath = cursor.getString(columnIndex);
                        }

                        // Close the cursor to release resources
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                // Errors are ignored; null is returned
            }

            return filePath;
        }

        /**
         * Saves an image from the provided Bitmap to a file and adds it to the results.
         * @param bitmap   The Bitmap representing the image to be saved.
         * @param uri      The Uri pointing to the original image content.
         */
        @SuppressLint("Range")
        private void saveImageFromBitmap(Bitmap bitmap, Uri uri) {
            // Query the original content for its metadata
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);

            // A null cursor or an empty row set saves nothing and sets no error.
            if (returnCursor != null) {
                try {
                    // Check if the cursor has at least one row
                    if (returnCursor.moveToFirst()) {
                        // Date format for generating the file name
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                        // Get the original image name from the content resolver
                        String name = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0 ?
                                returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) : "";
                        if (name != null) {
                            name = name.substring(name.lastIndexOf("/") + 1);
                        }

                        String prefix = "";
                        if (mediaType.equals("Video"))
                            prefix = "VID_";
                        else prefix = "IMG_";

                        // The name is the prefix, then the time as yyyyMMdd_HH:mm:ss, then the
                        // display name. That display name's extension later decides both the
                        // compress format and whether addFile accepts the file.
                        File file = AppStorage.INSTANCE.createFile(prefix +  simpleDateFormat.format(new Date()).replaceAll("-", "").replaceAll(" ", "_") + name);
                        // Only a saved file is added; addFile checks its size and extension.
                        if (FilePickerHelper.getInstance().saveBitmap(bitmap, file)) addFile(file);
                        else errorMessage = context.getString(R.string.string_message_error_file_size);

                    }
                } finally {
                    returnCursor.close();
                }
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                for (Uri uri : uris) {
                    // Images are decoded, rotated upright and re-encoded to a new file. Every
                    // other media type is copied or taken from outputFile.
                    if (mediaType.equals("Image")) {
                        Bitmap bitmap = decodeImage(context, uri);
                        if (bitmap != null) {
                            saveImageFromBitmap(bitmap, uri);
                        }
                    } else {
                        // When outputFile is given, that same file is added once for every URI.
                        File file = (outputFile != null) ? outputFile : copyMediaToFile(uri, context);
                        if (file != null) {
                            Log.d("jamun", "size "+ (file.length() / 1024) / 1024);
                            addFile(file);
                        }
                    }
                }
            } catch (Exception e) {
                errorMessage = context.getString(R.string.string_message_error_file_size);
            }
            return null;
        }


        /**
         * Copies bytes from the provided Uri to a new File.
         *
         * @param uri     The Uri from which to copy bytes.
         * @param context The Context to access the ContentResolver.
         * @return The File where bytes are copied, or null if the path cannot be resolved
         *         or the media is not an acceptable video.
         */
        public File copyMediaToFile(Uri uri, Context context) {

            // A null path means the source cannot be named, so nothing is copied and no error is
            // set.
            String filePath = resolveFilePath(context, uri);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            if(filePath != null) {
                File file = null;

                String prefix = "";
                if (mediaType.equals("Video"))
                    prefix = "VID_";
                else prefix = "IMG_";

                // The name is built from the prefix, the time as yyyyMMdd_HH:mm:ss and the last
                // path segment of the resolved source path.
                file = AppStorage.INSTANCE.createFile(prefix +  simpleDateFormat.format(new Date()).replaceAll("-", "").replaceAll(" ", "_") + filePath.substring(filePath.lastIndexOf("/") + 1));
                File videoFile = null;

                // 100000000 bytes is 10^8, about 95.4 MiB, checked on the source before copying.
                // Only the "Video" type passes this branch; any other type returns null with the
                // limit-exceeded message.
                if (mediaType.equals("Video") && new File(filePath).length() < 100000000) {
                    String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    // Bytes are copied only for a known video extension. Otherwise the file is
                    // still returned uncopied, and addFile rejects it as the wrong format.
                    if(FilePickerHelper.getInstance().isVideoFile(ext)){
                        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                            try (OutputStream output = new FileOutputStream(file)) {
                                // Copies in 4 KiB chunks until read returns -1.
                                byte[] buffer = new byte[4 * 1024]; // Adjust buffer size as needed
                                int read;

                                while ((read = input.read(buffer)) != -1) {
                                    output.write(buffer, 0, read);
                                }

                                output.flush();
                            }
                        } catch (IOException e) {
                            // A failed copy returns no file.
                            errorMessage = context.getString(R.string.string_message_error_file_size);
                            return null;
                        }
                    }
                    videoFile = file;
                } else {

                    errorMessage = context.getString(R.string.string_message_file_limit_exceed);
                }
                return videoFile;
            } else {
                return null;
            }
        }

        /**
         * Decodes an image from the provided Uri.
         *
         * @param context The Context used to open the image file descriptor.
         * @param uri     The Uri of the image to decode.
         * @return The decoded Bitmap object, or null if an error occurs during decoding.
         */
        Bitmap decodeImage(Context context, Uri uri) {
            // Only IOException (including file not found) yields null. Other exceptions propagate
            // to doInBackground.
            // The file descriptor for the given Uri is closed on every path
            try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
                // Decode the image bitmap from the file descriptor
                Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());

                // Fix the image orientation and return the bitmap
                return fixOrientation(context, image, uri);
            } catch (IOException e) {
                // Return null if an error occurs during decoding
                return null;
            }
        }


        public void addFile(File file) {
            // Counted before any check, so rejected files still use up the total budget.
            totalSize += file.length();
            // max size of a single file is 1e+8 bytes
            // max size for the combination of files is 104857600 bytes
            if ((mediaType.equals("Image") && file.length() < 100000000)  || (mediaType.equals("Video") && file.length() < 100000000)) {
                if (mediaType.equals("Image")) {
                    String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    FileModel model = new FileModel();
                    if (!FilePickerHelper.getInstance().isImageFile(extension)){
                        errorMessage = context.getString(R.string.string_message_error_incorrect_format);
                    } else {
                        model.setFileType(extension);
                        model.setFileSize(file.length());
                        model.setFileName(file.getName());
                        model.setFileUrl(file.getAbsolutePath());
                        // The total cap is 104857600 bytes, which is 100 × 1024 × 1024, and the
                        // limit itself is allowed. For example, 60,000,000 already counted plus a
                        // 50,000,000-byte file gives 110,000,000, so the file is rejected although
                        // each file alone is under the limit.
                        if((totalSize <= 104857600)) {
                            models.add(model);
                        } else {
                            errorMessage =  context.getString(R.string.string_message_file_limit_exceed);
                        }

                    }
                } else {
                    String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    FileModel model = new FileModel();
                    if (!FilePickerHelper.getInstance().isVideoFile(extension)){
                        errorMessage =  context.getString(R.string.string_message_error_incorrect_video_format);
                    } else {
                        model.setFileType(extension);
                        model.setFileSize(file.length());
                        model.setFileName(file.getName());
                        model.setFileUrl(file.getAbsolutePath());
                        if((totalSize <= 104857600)) {
                            models.add(model);
                        } else {
                            errorMessage =  context.getString(R.string.string_message_file_limit_exceed);
                        }
                    }
                }
            } else {
                errorMessage =  context.getString(R.string.string_message_error_file_size);
            }
        }

        @SuppressLint("NewApi")
        public String resolveFilePath(Context context, Uri uri) {
            try {
                // Check if the provided URI is a document URI
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    if (FilePickerHelper.isExternalStorageDocument(uri)) {
                        // A document id such as "primary:DCIM/a.jpg" maps to the external storage
                        // root plus "/DCIM/a.jpg". Non-primary volumes fall through to the
                        // fallback.
                        String[] split = DocumentsContract.getDocumentId(uri).split(":");
                        String type = split[0];
                        if ("primary".equalsIgnoreCase(type)) {
                            return Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    } else if (FilePickerHelper.isDownloadsDocument(uri)) {
                        // The document id must parse as a long. A non-numeric id throws, and the
                        // fallback is used.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)));
                        return FilePickerHelper.queryDataColumn(context, contentUri, null, null);
                    } else if (FilePickerHelper.isMediaStoreDocument(uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        // An id such as "image:42" selects the images table and looks up _id 42.
                        // An unknown type leaves contentUri null for the query.
                        String[] split = docId.split(":");
                        String type = split[0];
                        Uri contentUri = null;
                        switch (type) {
                            case "image":
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                break;
                            case "video":
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                break;
                            case "audio":
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                break;
                        }
                        return FilePickerHelper.queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                    }
                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                    if (FilePickerHelper.isGooglePhotosUri(uri)) {
                        // For this authority the last path segment is returned as the path.
                        return uri.getLastPathSegment();
                    }
                    return FilePickerHelper.queryDataColumn(context, uri, null, null);
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    return uri.getPath();
                }
            } catch (Exception e) {
                // Errors fall through to the fallback below
            }

            // Try to retrieve the file path using a fallback method
            return queryVideoPath(uri, context);
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Accepted files are delivered before any error, so one run can call both onResult and
            // onError. With nothing accepted and no error, neither is called.
            if (models.size() > 0)
                callback.onResult(models.toArray(new FileModel[0]));

            if (errorMessage != null){
                // Error code 2 is used for every failure from this task, so the message text is
                // the only way to tell them apart.
                callback.onError(2, errorMessage);
            }
        }
    }

}
