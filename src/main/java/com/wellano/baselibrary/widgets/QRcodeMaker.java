/*
 * Renders a string as a QR code and shows it in the ImageView given to the constructor.
 * displayQRcode stores the requested size in the width and height fields and then calls
 * createQRImage, which encodes with ZXing at that size, maps each module to an opaque black or
 * white ARGB pixel and sets the bitmap on the view. A size set this way stays in effect for later
 * direct createQRImage calls.
 */
package com.wellano.baselibrary.widgets;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 將內容編碼成二進制字節數組，再對字節數組進行逐一判斷（用雙重for循環來遍歷整個二進制數組），
 * 將QRcode的黑白像素表示為0xff000000和0xffffffff， 再用Bitmap的setPixels(int[] pixels, int offset,
 * int stride, int x, int y, int width, int height) 這個方法將二進制字節數組
 * 表示的圖像加載到Bitmap圖片。
 */
public class QRcodeMaker {
	private ImageView iv_display_qrcode;

	/**
	 * Default size in pixels until displayQRcode overwrites it; width and height drive the
	 * encoder, the pixel array and the bitmap together.
	 */
	private int QR_WIDTH = 300;
	private int QR_HEIGHT = 300;

	public QRcodeMaker(ImageView iv_display_qrcode) {
		this.iv_display_qrcode = iv_display_qrcode;
	}

	public void createQRImage(String url) {
		try {

			Hashtable hints = new Hashtable();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

			QRCodeWriter writer = new QRCodeWriter();
			BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE,
					QR_WIDTH, QR_HEIGHT, hints);

			// Row-major layout, index y * width + x, so a 300x300 code needs 90000 entries; this
			// matches the stride given to setPixels below.
			int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
			for (int y = 0; y < QR_HEIGHT; y++) {
				for (int x = 0; x < QR_WIDTH; x++) {
					if (bitMatrix.get(x, y)) {
						pixels[y * QR_WIDTH + x] = 0xff000000;
					} else {
						pixels[y * QR_WIDTH + x] = 0xffffffff;
					}
				}
			}

			Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

			iv_display_qrcode.setImageBitmap(bitmap);

		} catch (WriterException e) {

			// An encoding failure is only printed, and the view keeps whatever image it showed
			// before.
			e.printStackTrace();

		}
	}

	public void displayQRcode(String contnet,int bitmapWidth, int bitmapHeight) {
		this.QR_HEIGHT = bitmapHeight;
		this.QR_WIDTH = bitmapWidth;
		createQRImage(contnet);
	}
}
