/*
 * Turns picked content Uris into file-system paths by querying the media DATA column. It also
 * copies a Uri's content into the external cache with Okio, closing the streams quietly through
 * close.
 */
package com.exam.wanghuolou.sesaasutils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class FileCaptureUtil {

	/** 获取原来图片存储路径 */
	public static String getImagePath(Context context, Intent data) {
		// Returns null for any scheme other than document or content, and for document Uris from
		// other providers.
		String path = null;
		Uri uri = data.getData();
		Objects.toString(uri);
		if (DocumentsContract.isDocumentUri(context, uri)) {
			// 如果是document类型的Uri，则通过document Id 处理
			String docId = DocumentsContract.getDocumentId(uri);
			String uriAuth = uri.getAuthority();
			if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
				// 解析出数字格式的ID
				String id = docId.split(":")[1];
				// The id is the part after the colon, so a media docId with no colon throws
				// ArrayIndexOutOfBoundsException at the split above.
				String selection = MediaStore.Images.Media._ID + "=" + id;
				path = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
			} else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
				// A "raw:" docId carries the path itself; any other non-numeric docId gives null.
				if (docId.startsWith("raw:")) {
					path = docId.substring(4);
				} else {
					try {
						Uri contenturi = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
						path = getImagePath(context, contenturi, null);
					} catch (NumberFormatException e) {
						path = null;
					}
				}
			}
		} else {
			// 如果是content类型的Uri，则普通处理
			if ("content".equalsIgnoreCase(uri.getScheme())) {
				path = getImagePath(context, uri, null);
			}
		}
		return path;
	}

	@SuppressLint("Range")
	private static String getImagePath(Context context, Uri uri, String selection) {
		// Reads the DATA column of the first matching row; no rows or a null cursor give null, and
		// the finally block closes the cursor even if reading throws.
		String path = null;
		Cursor cursor = context.getContentResolver()
				.query(uri, null, selection, null, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				}
			} finally {
				cursor.close();
			}
		}
		return path;
	}

	public static String getFileExtension(String fileName) {
		// Keeps the dot, so "a.tar.gz" gives ".gz"; a name with no dot makes substring(-1) throw.
		return fileName.substring(fileName.lastIndexOf("."));
	}

	public static void close(@Nullable Closeable closeable){
		//不向外抛异常，只关闭io流
		if (closeable!=null && closeable instanceof Closeable){
			try {
				closeable.close();
			}catch (Exception e){
				//ignore
			}

		}
	}

	public static File copyToCache(Context context, Uri uri, String name){
		// A null or empty name falls back to unknownCopyFile, and Okio.sink on the file replaces
		// any existing copy.
		File cacheDir = new File(context.getExternalCacheDir().getPath() + "/" + (name == null || "".equals(name) ? "unknownCopyFile" : name));
		BufferedSource source = null;
		BufferedSink sink = null;
		try {
			source = Okio.buffer(Okio.source(context.getContentResolver().openInputStream(uri)));
			sink = Okio.buffer(Okio.sink(cacheDir));
			sink.writeAll(source);
			sink.flush();
			return cacheDir;
		} catch (IOException e) {
			e.printStackTrace();
			// Callers get null on any IOException, with the stack trace printed.
			return null;
		}finally{//释放资源
			// Closes the sink before the source; close swallows any exception, so one failure does
			// not skip the other.
			close(sink);
			close(source);
		}
	}

}
