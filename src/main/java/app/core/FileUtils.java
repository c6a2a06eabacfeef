/*
 * Manages a Temp folder in the app cache directory. getTempDirPath creates it on demand, and
 * saveBitmap writes a bitmap there under a given name. cleanTempDir deletes the whole folder,
 * which the next getTempDirPath call recreates.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import logging.Log2;

public final class FileUtils {
	public static final TempFileHelper helper = new TempFileHelper();

	public static final class TempFileHelper {
		public final String getTempDirPath(Context context) {
			File dir = new File(context.getCacheDir() + File.separator + "Temp");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			String tempPath = dir.getPath();
			Intrinsics.checkNotNullExpressionValue(tempPath, "File(\"${context.cacheDir\u2026exists()) mkdirs() }.path");
			return tempPath;
		}

		public final void cleanTempDir(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			Log2.logger.d("cleanTempDir Called");
			File file = new File(getTempDirPath(context));
			deleteRecursively(file);
		}

		public final boolean deleteRecursively(File file) {
			if (file.exists()) {
				File[] files = file.listFiles();
				// listFiles returns null when the path is not a listable directory; false is then
				// returned and the path is left in place.
				if (files == null) {
					return false;
				}

				for (File fileLooper : files) {
					if (fileLooper.isDirectory()) {
						// Child directories recurse and each deletes itself last; their results
						// are ignored here.
						deleteRecursively(fileLooper);
					} else {
						boolean result = fileLooper.delete();
						if (result) {
							Log2.logger.d("Deleted successfully");
						}
					}
				}
			}

			// Returns false for a missing path, and for a directory that still holds anything.
			return file.delete();
		}

		public final File saveBitmap(Bitmap bitmap, Context context, Bitmap.CompressFormat bitmapCompressFormat, String fileName) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(bitmapCompressFormat, "bitmapCompressFormat");

			String filePath = getTempDirPath(context);
			File htmlPath = new File(filePath, fileName);

			if (htmlPath.exists()) {
				// Any old file with the same name is removed before writing.
				htmlPath.delete();
			}

			try (FileOutputStream out = new FileOutputStream(htmlPath)) {
				if (bitmap != null) {
					// Written at quality 100; a null bitmap leaves an empty file.
					bitmap.compress(bitmapCompressFormat, 100, out);
				}
				out.flush();

			} catch (Exception e) {
				// Errors are only printed, so the returned File may be missing or incomplete.
				e.printStackTrace();
			}

			return htmlPath;
		}
	}
}
