/*
 * Shows the signed-in user's avatar and nickname, read once from the shared Utility.user; the page
 * does not refresh if that user changes later.
 */
package com.telvivex.sdk;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvivex.sdk.util.Utility;

/**
 * 编辑资料：显示当前登录用户的头像和昵称
 */
public class UserEditActivity extends TelvivexBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiu_activity_user_edit);
		
		ImageView avatarView = (ImageView) findViewById(R.id.user_avatar);
		// Before sign-in Utility.user is an empty User, so the avatar URL and nickname are null.
		ImageLoader.getInstance().displayImage(Utility.user.getAvarter(), avatarView);
		
		TextView nameTextView = (TextView) findViewById(R.id.user_name);
		nameTextView.setText(Utility.user.getNickname());
	}
}
