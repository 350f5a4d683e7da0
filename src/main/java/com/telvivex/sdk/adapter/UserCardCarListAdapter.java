/*
 * Binds a list of cars to rows showing picture, name and days left, and passes a tapped car with
 * its day count to the owning card activity's setCarAction.
 */
package com.telvivex.sdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvivex.sdk.R;
import com.telvivex.sdk.UserDetailBaseBkActivity;
import com.telvivex.sdk.dal.Car;

import java.util.List;

/**
 * 名片页的座驾列表，点击座驾交给 setCarAction
 */
public class UserCardCarListAdapter extends BaseAdapter {

	private UserDetailBaseBkActivity activity;
	private List<Car> carList;
	
	public UserCardCarListAdapter(UserDetailBaseBkActivity activity, List<Car> carList) {
		this.activity = activity;
		this.carList = carList;
	}
	
	/**
	 * Only swaps the list; the caller must call notifyDataSetChanged for the rows to redraw.
	 */
	public void setCarList(List<Car> carList) {
		this.carList = carList;
	}

	@Override
	public int getCount() {
		return carList.size();
	}

	@Override
	public Object getItem(int position) {
		return carList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = activity.getLayoutInflater().inflate(R.layout.xiu_item_user_car, parent, false);
		}
		final Car car = carList.get(position);
		
		// Days left: -1 shows 已过期, 0 shows 剩余0天, 7 shows 剩余7天; only negatives count as expired.
		ImageLoader.getInstance().displayImage(car.getCarPic(), (ImageView) view.findViewById(R.id.car_pic));
		((TextView) view.findViewById(R.id.car_name)).setText(car.getCarName());
		((TextView) view.findViewById(R.id.car_day)).setText(car.getEffectDay() < 0 ? "已过期" : "剩余" + car.getEffectDay() + "天");
		
		// A new listener on every bind, so a recycled row reports its current car, not the one it
		// showed before.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.setCarAction(car, car.getEffectDay());
			}
		});
		return view;
	}
}
