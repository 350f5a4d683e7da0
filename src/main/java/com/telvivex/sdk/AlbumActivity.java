/*
 * Shows a horizontally scrolling gallery of the image URLs passed in the intent under IMAGES,
 * first selecting the one at IMAGE_POSITION. The base class has set up ImageLoader before any row
 * loads.
 */
package com.telvivex.sdk;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 相册：显示传入的图片，从点击的那一张开始
 */
public class AlbumActivity extends TelvivexBaseActivity {

	public static final String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
	public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiu_activity_album);
		
		// Required extra: without IMAGES the array is null and getCount fails.
		final String[] imageUrls = getIntent().getStringArrayExtra(IMAGES);
		
		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return imageUrls.length;
			}

			@Override
			public Object getItem(int position) {
				return imageUrls[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a row the gallery hands back; displayImage then swaps in the picture for
				// the new position.
				ImageView imageView = (ImageView) convertView;
				if (imageView == null) {
					imageView = (ImageView) getLayoutInflater().inflate(R.layout.xiu_item_album_image, parent, false);
				}
				ImageLoader.getInstance().displayImage(imageUrls[position], imageView);
				return imageView;
			}
		});
		// Runs after the adapter is set so the position exists; a missing extra starts at 0.
		gallery.setSelection(getIntent().getIntExtra(IMAGE_POSITION, 0));
	}
}
