/*
 * Builds a profile card for the User passed in the "userDetail" intent extra, and closes at once
 * if that extra is missing or its id is 0. onCreate sets isHost (star level above zero) and isSelf
 * (id equals Utility.user's). These two flags decide which sections are shown and wired: the
 * online badge and follow button, the account line, the photo album or the package gallery, and
 * the car grid. Network work goes through ApiClient callbacks, which parse replies with ApiData
 * and then update views and the static state shared in Utility (user, amount, packageBoList). The
 * navigation hooks such as goToRoomAction are empty here, and a subclass can override them.
 */
package com.telvivex.sdk;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivex.sdk.adapter.UserCardCarListAdapter;
import com.telvivex.sdk.base.IntentUtils;
import com.telvivex.sdk.bo.PackageBo;
import com.telvivex.sdk.dal.Car;
import com.telvivex.sdk.dal.ReturnMessage;
import com.telvivex.sdk.dal.User;
import com.telvivex.sdk.data.ApiClient;
import com.telvivex.sdk.data.ApiData;
import com.telvivex.sdk.data.ApiHandler;
import com.telvivex.sdk.data.ApiViewHandler;
import com.telvivex.sdk.util.Constants;
import com.telvivex.sdk.util.RoomUtils;
import com.telvivex.sdk.util.Utility;
import com.telvivex.sdk.views.MyAlertDialog;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserDetailBaseBkActivity extends TelvivexBaseActivity {

	/**
	 * Points at this activity so that anonymous listeners and API callbacks can use it as their
	 * Context and call finish on it.
	 */
	protected UserDetailBaseBkActivity instance;
	private int userId; //用户ID
	/**
	 * Set once in onCreate from the star level. The listeners and adapters read it later.
	 */
	private boolean isHost = false;//是否主播
	private boolean isSelf = false;//是不是本人
	
	protected User userDetail;
	
	protected DisplayImageOptions options;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	private ImageView vipView;
	private ImageView avatarView;
	private TextView nameTextView;
	private TextView idTextView;
	private TextView fansTextView;
	private TextView attTextView;
	private TextView devideTextView;

	private Button attBtn;
	
	private TextView isHostOnlineTextView;
	
	//添加用户图片
	private RelativeLayout userAlbumLay;
	/**
	 * Request codes for startActivityForResult. onActivityResult treats an ACTIVITY_GET_IMAGE
	 * result as a Bitmap in the "data" extra, and an ACTIVITY_GET_ALBUM result as a content Uri.
	 */
	private static final int ACTIVITY_GET_IMAGE			= 0;
	private static final int ACTIVITY_GET_ALBUM			= 1;

	//财富等级
	private BigInteger richNeed;
	/**
	 * Kept as fields so doSendPackageAction can recompute the wealth gap and progress when a send
	 * returns a new point total.
	 */
	private BigInteger richHas;
	private ProgressBar richProgress;
	private TextView richDiff;
	private TextView userAccountNum;
	
	/**
	 * Only created on a non-host user's own card. doGetPackageInfo checks it for null before
	 * notifying.
	 */
	private PackGalleryAdapter packAdapter;

	private TextView albumUploadTextView;
	
	private TextView noCarTips;
	private TextView carNumber;
	private TextView carDes;
	private Button buyCarBtn;
	private GridView carGridView;
	/**
	 * Starts empty for the grid adapter, and doGetUserCar replaces it with each fetched list.
	 */
	private List<Car> carList = new ArrayList<Car>();
	private UserCardCarListAdapter carGridViewAdapter;

	private ImageButton backBtn;
	private ImageButton editBtn;
	
	/**
	 * Loaded once and replayed on the "+1" label after each successful package send.
	 */
	private Animation plusOneAni;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.xiu_activity_card_new);
		
		// The return after finish is needed because every later step dereferences userDetail.
		this.userDetail = (User)this.getIntent().getSerializableExtra("userDetail");
		//没有获取，关闭页面
		if (userDetail == null) {
			this.instance.finish();
			return;
		}
		// An id of 0 counts as no user, so the card closes the same way.
		this.userId = userDetail.getUserid();
		
		//没有获取到用户ID，关闭页面
		if (this.userId == 0) {
			this.instance.finish();
			return;
		}

		backBtn = (ImageButton)findViewById(R.id.back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				instance.finish(); 
			}
		});
		
		plusOneAni = AnimationUtils.loadAnimation(instance, R.anim.xiu_plus_down_one);
		
		if (userDetail.getStarlevel() > 0) {
			isHost = true;
		}
		else {
			isHost = false;
		}
		
		// Needs Utility.user to be set already. The listeners below compare against this same
		// logged-in user.
		if (this.userId == Utility.user.getUserid()) {
			isSelf = true;
		}
		else {
			isSelf = false;
		}
		
		editBtn = (ImageButton)findViewById(R.id.edit_btn);
		// Only the visibility depends on isSelf. The click listener is attached either way, and it
		// opens the editor and finishes this card.
		if (!isSelf) {
			editBtn.setVisibility(View.GONE);
		}
		editBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(instance, UserEditActivity.class);
				IntentUtils.startPreviewActivity(instance, intent);
				instance.finish();
			}
		});
		
		//主播在线
		isHostOnlineTextView = (TextView) this.findViewById(R.id.is_host_online);
		// The badge appears only on another user's card when that user is a host. Its text and
		// selected state follow getIsonline() == 1.
		if (!isHost || isSelf) {
			isHostOnlineTextView.setVisibility(View.GONE);
		}
		else {
			if (userDetail.getIsonline() == 1) {
				isHostOnlineTextView.setText("直播中...");
				isHostOnlineTextView.setSelected(true);
			}
			else {
				isHostOnlineTextView.setText("未开播...");
				isHostOnlineTextView.setSelected(false);
			}
			
			isHostOnlineTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goToRoomAction();
				}
			});
		}
		

		attBtn = (Button)this.findViewById(R.id.attention_btn);
		// The button is shown only for other hosts, and its label mirrors getIsadd().
		// doAttentAction flips both the label and the flag after the server confirms.
		if (isSelf || !isHost) {
			attBtn.setVisibility(View.GONE);
		}
		else {
			
			if (userDetail.getIsadd() == 0) {
				attBtn.setText("+加关注");
			}
			else {
				attBtn.setText("取消关注");
			}
			
		}
		attBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//如果没有登陆，则显示登陆框
				if (!Utility.IS_LOGIN) {
					showLoginAlert();
					return;
				}
				else {
					doAttentAction(String.valueOf(userId));
				}
			}
		});
		
		//DisplayImageOptions
		options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.xiu_default_avatar)
			.showImageForEmptyUri(R.drawable.xiu_default_avatar)
			.showImageOnFail(R.drawable.xiu_default_avatar)
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		
		//用户头像
		avatarView = (ImageView) this.findViewById(R.id.user_avatar);
		//如果是本人,且有新的缓存头像
		if (isSelf && Utility.getAvaterBitmapTemp() != null) {
			avatarView.setImageBitmap(Utility.getAvaterBitmapTemp());
		}
		else {
			imageLoader.displayImage(userDetail.getAvarter(), avatarView, options);
		}
		avatarView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the owner's card opens the editor. On other cards the tap does nothing.
				if (userDetail.getUserid() != Utility.user.getUserid()) {
					return;
				}
				Intent intent = new Intent(instance, UserEditActivity.class);
				IntentUtils.startPreviewActivity(instance, intent);
				instance.finish();
			}
		});
		
		nameTextView = (TextView) this.findViewById(R.id.user_name);
		idTextView = (TextView) this.findViewById(R.id.user_id);
		
		nameTextView.setText(userDetail.getNickname());
		idTextView.setText("ID:" + userDetail.getUserid());
		
		
		vipView = (ImageView) this.findViewById(R.id.vip_pic);
		
		// Maps grade to an index in VIP_URLS. Grade 3 gives 2, while grades 5 and 6 both give 4. A
		// grade of 0 or less gives a negative index, which is skipped and leaves the layout's own
		// image.
		int userLevelIndex = 0;
		if (userDetail.getGrade() > 5) {
			userLevelIndex = 4;
		}
		else {
			userLevelIndex = userDetail.getGrade() - 1;
		}
		
		if (userLevelIndex >= 0)
			vipView.setImageResource(Constants.VIP_URLS[userLevelIndex]);
		
		
		//关注和粉丝
		attTextView = (TextView) this.findViewById(R.id.att_text);
		devideTextView = (TextView) this.findViewById(R.id.devide_text);
		fansTextView = (TextView) this.findViewById(R.id.fans_text);
		
		attTextView.setText("关注(" + userDetail.getAttentionNum() + ")" );
		fansTextView.setText("粉丝(" + userDetail.getFansNum() + ")" );
		// Non-hosts keep the attention count but lose the fans count and its divider.
		if (!isHost) {
			devideTextView.setVisibility(View.GONE);
			fansTextView.setVisibility(View.GONE);
		}
		
		attTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToAttentAction();
			}
		});
		fansTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToFansAction();
			}
		});

		//主播等级
		ImageView starImg1 = (ImageView)findViewById(R.id.star_img1);
		ImageView starImg2 = (ImageView)findViewById(R.id.star_img2);
		TextView starDiffText = (TextView)findViewById(R.id.star_diff);
		LinearLayout hostLine1 = (LinearLayout)findViewById(R.id.host_line1);
		LinearLayout hostLine2 = (LinearLayout)findViewById(R.id.host_line2);
		ProgressBar hostProgress = (ProgressBar)findViewById(R.id.star_ProgressBar);
		
		if (isHost) {
			// The current star icon uses starlevel-1 and the next uses starlevel, each reset to 0
			// when it is not above 0 or not below the table length. For starlevel 3 that gives
			// indexes 2 and 3, and starlevel 1 gives 0 and 1.
			int hostLevel = userDetail.getStarlevel() - 1;
			if (hostLevel <= 0 || hostLevel >= Constants.STAR_URLS_COLOR.length)
				hostLevel = 0;
			
			int hostLevelNext = userDetail.getStarlevel();
			if (hostLevelNext <= 0 || hostLevelNext >= Constants.STAR_URLS_COLOR.length)
				hostLevelNext = 0;
				
			starImg1.setImageResource(Constants.STAR_URLS_COLOR[hostLevel]);
			starImg2.setImageResource(Constants.STAR_URLS_COLOR[hostLevelNext]);

			BigInteger starNeed;
			// The score needed for the next level is read at the current index. If hostLevel lies
			// beyond STAR_LEVELS, the need becomes zero.
			if (hostLevel >= Constants.STAR_LEVELS.length) {
				starNeed = BigInteger.ZERO;
			}
			else {
				starNeed = new BigInteger(Constants.STAR_LEVELS[hostLevel]);
			}
			BigInteger starHas = new BigInteger(String.valueOf(userDetail.getLevelInfo().getLevelscore()));
			
			// Percent is has/need*100 cut to an int. A score of 250 against a need of 1000 gives
			// 25, and the text shows 750 remaining.
			int numHas = (int) (starHas.doubleValue() / starNeed.doubleValue() * 100);
			hostProgress.setProgress(numHas);
			starDiffText.setText(" 还差 " 
					+ starNeed.subtract(starHas) 
					+ " 积分");

			
		}
		else {
			hostLine1.setVisibility(View.GONE);
			hostLine2.setVisibility(View.GONE);
		}
		
		//财富等级
		ImageView richImg1 = (ImageView)findViewById(R.id.rich_img1);
		ImageView richImg2 = (ImageView)findViewById(R.id.rich_img2);
		
		long levelPoint = userDetail.getExp();
		// The wealth level is looked up from exp divided by 10, so exp 12345 passes 1234. The two
		// icons show that level and the one after it.
		int richLevel = RoomUtils.getRichLevel(levelPoint / 10);
		richImg1.setImageResource(Constants.RICH_URLS[richLevel]);
		richImg2.setImageResource(Constants.RICH_URLS[richLevel + 1]);
		
		//还差多少点券
		richDiff = (TextView)findViewById(R.id.rich_diff);
		// The need comes from RICH_LEVELS at the wealth level, but the progress uses levelInfo's
		// levelpoint rather than exp. It follows the same diff and percent formula as the star
		// bar.
		richNeed = new BigInteger(Constants.RICH_LEVELS[richLevel]);
		richHas = new BigInteger(String.valueOf(userDetail.getLevelInfo().getLevelpoint()));
		richDiff.setText(" 还差 " 
				+ richNeed.subtract(richHas) 
				+ " 点券");
		
		richProgress = (ProgressBar)findViewById(R.id.rich_ProgressBar);
		
		int richPro = (int) (richHas.doubleValue() / richNeed.doubleValue() * 100);
		richProgress.setProgress(richPro);
		
		
		//用户账户
		RelativeLayout userAccountLay = (RelativeLayout)this.findViewById(R.id.user_acount_line);
		userAccountNum = (TextView)this.findViewById(R.id.user_acount_num);
		
		// The balance line only appears on a non-host user's own card. doGetUserAccount rewrites
		// it after car maintenance.
		if (isSelf && !isHost) {
			userAccountNum.setText("点券：" + Utility.amount);
			final Button payBtn = (Button)findViewById(R.id.pay_btn);
			payBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goToPayAction();
				}
			});
		}
		else {
			userAccountLay.setVisibility(View.GONE);
		}
		
		
		//添加用户图片
		userAlbumLay = (RelativeLayout)this.findViewById(R.id.user_album_lay);
		
		// Hosts get the photo album. A null profile list counts as 0 photos.
		if (isHost) {

			//用户相片
			TextView albumPicNo = (TextView)this.findViewById(R.id.user_album_pic_count);
			int picNo = 0;
			if (userDetail.getProfileList() == null) {
				picNo = 0;
			}
			else {
				picNo = userDetail.getProfileList().size();
			}
			albumPicNo.setText("相册(数量"+picNo+")");
			
			//上传图片
			albumUploadTextView = (TextView)this.findViewById(R.id.user_album_upload);
			// Inside this branch isHost is true, so the upload link is hidden only on other users'
			// cards.
			if (!isSelf || !isHost) {
				albumUploadTextView.setVisibility(View.GONE);
			}
			else {
				albumUploadTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 使用最简单最安全的IO获取图片
						Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
						intent.addCategory(Intent.CATEGORY_OPENABLE);
						intent.setType("image/jpeg");
						intent.putExtra("return-data", true);   
						startActivityForResult(intent, ACTIVITY_GET_ALBUM);  
					}
				});
			}

			//相册
			Gallery gallery = (Gallery) findViewById(R.id.gallery);
			ImageGalleryAdapter imageAdapter = new ImageGalleryAdapter();
			// getCount adds an extra "add" slot on the owner's card, so the empty tip only shows
			// when there are no photos and no such slot.
			if (imageAdapter.getCount() == 0) {
				TextView noImageTips = (TextView) findViewById(R.id.no_img_tips);
				noImageTips.setVisibility(View.VISIBLE);
			}
			gallery.setAdapter(imageAdapter);
			gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// A position equal to the list size is the trailing add slot, and only the
					// owner starts the picker from it. Any other position opens AlbumActivity with
					// all the URLs and the tapped index.
					if (null == userDetail.getProfileList() 
							|| userDetail.getProfileList().size() == position) {
						
						if (userDetail.getUserid() == Utility.user.getUserid()) {
							// 使用最简单最安全的IO获取图片
							Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
							intent.addCategory(Intent.CATEGORY_OPENABLE);
							intent.setType("image/jpeg");
							intent.putExtra("return-data", true);   
							startActivityForResult(intent, ACTIVITY_GET_ALBUM);  
						}
					}
					else {
						int listSize = userDetail.getProfileList().size();
						String [] imgs = userDetail.getProfileList().toArray(new String[listSize]);
						Intent intent = new Intent(instance, AlbumActivity.class);
						intent.putExtra("com.nostra13.example.universalimageloader.IMAGES", imgs);
						intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", position);
						
						IntentUtils.startPreviewActivity(instance, intent);
					}
				}
			});
			
			// Shifts the Gallery's left edge off to the left by half the screen width plus 32
			// density-scaled pixels. On a 1080-pixel-wide screen at density 3 the margin is -(540
			// + 96) = -636.
			DisplayMetrics outMetrics = new DisplayMetrics();          
			getWindowManager().getDefaultDisplay().getMetrics(outMetrics); 
			ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)gallery.getLayoutParams(); 
			mlp.setMargins(-(outMetrics.widthPixels / 2 + (int)(64 / 2 * Utility.getDensity(instance))), mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
		}
		else if (isSelf) {
			
			//用户相片
			TextView albumPicNo = (TextView)this.findViewById(R.id.user_album_pic_count);
			// The count comes from the static Utility.packageBoList, which must be non-null here.
			// The package adapter reads the same list.
			albumPicNo.setText("包裹(数量"+Utility.packageBoList.size()+")");
			
			//上传图片
			albumUploadTextView = (TextView)this.findViewById(R.id.user_album_upload);
			albumUploadTextView.setVisibility(View.GONE);
			
			//包裹
			Gallery gallery = (Gallery) findViewById(R.id.gallery);
			packAdapter = new PackGalleryAdapter();
			if (packAdapter.getCount() == 0) {
				TextView noImageTips = (TextView) findViewById(R.id.no_img_tips);
				noImageTips.setText("您暂无包裹!");
				noImageTips.setVisibility(View.VISIBLE);
			}
			gallery.setAdapter(packAdapter);
			gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
					// Tapping a package sends one unit of it. The item view is passed along so the
					// callback can animate that cell.
					final PackageBo bo = Utility.packageBoList.get(position)  ;
					
					doSendPackageAction(bo, view);
					
				}
			});
			
			DisplayMetrics outMetrics = new DisplayMetrics();          
			getWindowManager().getDefaultDisplay().getMetrics(outMetrics); 
			ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)gallery.getLayoutParams(); 
			mlp.setMargins(-(outMetrics.widthPixels / 2 + (int)(64 / 2 * Utility.getDensity(instance))), mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
		}
		else {
			userAlbumLay.setVisibility(View.GONE);
		}
		
		
		carDes = (TextView) this.findViewById(R.id.car_des);
		carNumber =(TextView) this.findViewById(R.id.car_no);
		
		
		if (isSelf) {
			carDes.setText("我的座驾");
		}
		else {
			carDes.setText("TA的座驾");
		}
		
		buyCarBtn = (Button) this.findViewById(R.id.buy_car_btn);
		if (isSelf) {
			buyCarBtn.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					goToSmallAction();
				}
			});
		}
		else {
			// INVISIBLE hides the button but keeps its space in the layout, which GONE would not.
			buyCarBtn.setVisibility(View.INVISIBLE);
		}

	    	carGridView = (GridView) findViewById(R.id.carGridView);
	    	
	    	// The adapter starts on the empty list, and doGetUserCar fills it asynchronously
	    	// through setCarList.
	    	carGridViewAdapter = new UserCardCarListAdapter(instance, carList);
	    	carGridView.setAdapter(carGridViewAdapter);
	    	
	    	this.doGetUserCar(String.valueOf(userDetail.getUserid()));
	    	
	    	noCarTips = (TextView) this.findViewById(R.id.no_car_tips);
	        
	        // On the owner's card, the no-car tip doubles as a shortcut to the shop hook.
	        if (isSelf) {
	        	noCarTips.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {					
						goToSmallAction();						
					}
	        		
	        	});
	        }
	}
	
	/**
	 * Reloads the logged-in user's packages into Utility.packageBoList, using a new empty list
	 * when the reply is null or empty so getCount never sees null. The gallery is then refreshed
	 * if it exists. It is called after a send whose reply contains "subpackage".
	 */
	private void doGetPackageInfo() {
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", String.valueOf(Utility.user.getUserid()));
		
		ApiClient.getInstance().doPackageGetAction(new ApiHandler(){
			@Override
			public void onSuccess(String content) {

				List<PackageBo> packageBoList = ApiData.getInstance().doParsePackageBoList(content);
				if (packageBoList != null && packageBoList.size() > 0) {
					Utility.packageBoList = packageBoList;
				}
				else {
					Utility.packageBoList = new ArrayList<PackageBo>();
				}
				
				if (packAdapter != null) {
					packAdapter.notifyDataSetChanged();
				}
			}
			
		}, params);
	}
	
	/**
	 * Fetches the cars of the given user and replaces carList. The grid is updated only for a
	 * non-empty result, and an empty result shows the no-car tip worded for owner or visitor
	 * instead.
	 */
	private void doGetUserCar(String userId) {
	    	
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
	    	
		ApiClient.getInstance().getUserCarList(new ApiHandler(){
			@Override
			public void onSuccess(String content) {
				
				carList = ApiData.getInstance().getUserCarList(content);
		            
				carNumber.setText("共 " + carList.size() + " 辆");
				
				if (carList.size() > 0) {
					carGridViewAdapter.setCarList(carList);
					carGridViewAdapter.notifyDataSetChanged();
				}
		         else{
		            	if (isSelf) {
		            		noCarTips.setText("您目前还没有自己的座驾，去买车点击我!");
		            	}
		            	else {
		            		noCarTips.setText("TA目前还没有自己的座驾...");
		            		
		            	}
		            	noCarTips.setVisibility(View.VISIBLE);
		          }
			}
		}, params);
	    	
	}
	
	/**
	 * Picks add or remove from the current getIsadd() value and sends the logged-in user's id, the
	 * target id and the sign. Only a return code of 0 flips the flag, the label and the toast.
	 * Other codes change nothing.
	 */
	private void doAttentAction(final String userIdStr) {
		
		if (userDetail.getIsadd() == 0) {
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("userId", String.valueOf(Utility.user.getUserid()));
			params.put("followId", userIdStr);
			params.put("usersign", Utility.user.getSign());
			
			ApiClient.getInstance().doAddAttentionAction(new ApiHandler(){
				@Override
				public void onSuccess(String content) {

					ReturnMessage msg = ApiData.getInstance().doGetReturnMessage(content);
					if (msg.getReturnCode() == 0) {
						
						userDetail.setIsadd(1);
						attBtn.setText("取消关注");
						Utility.showToast(instance, "新增关注成功!");
						
						// Mirrors the flag onto the logged-in user when this profile is the host
						// they are currently in. The "com.telvivex.attchange" broadcast then
						// notifies listeners.
						if (userDetail.getUserid() == Utility.user.getInHostId()) {
							Utility.user.setIsadd(1);
						}
						
						Intent intent = new Intent("com.telvivex.attchange");
						instance.sendBroadcast(intent);
					}
				}
			}, params);
			
		}
		else {
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("userId", String.valueOf(Utility.user.getUserid()));
			params.put("followId", userIdStr);
			params.put("usersign", Utility.user.getSign());
			
			ApiClient.getInstance().doDelAttentionAction(new ApiHandler(){
				@Override
				public void onSuccess(String content) {

					ReturnMessage msg = ApiData.getInstance().doGetReturnMessage(content);
					if (msg.getReturnCode() == 0) {
						userDetail.setIsadd(0);
						attBtn.setText("+加关注");
						Utility.showToast(instance, "取消关注成功!");
						if (userDetail.getUserid() == Utility.user.getInHostId()) {
							Utility.user.setIsadd(0);
						}
						
						Intent intent = new Intent("com.telvivex.attchange");
						instance.sendBroadcast(intent);
					}
				}
			}, params);
		}
	}

	/**
	 * Serves the album photos. On the owner's card it also serves a trailing add slot, unless the
	 * logged-in user's host level from getFlag() is 0.
	 */
	private class ImageGalleryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The owner with 3 photos and a non-zero host level gets 4 items, and a visitor with 3
			// photos gets 3.
			int addImg = 0;
			if (isSelf) {
				addImg = 1;
			}
			
			//普通用户隐藏添加图片
			if (RoomUtils.getHostLevel(Utility.user.getFlag()) == 0) {
				addImg = 0;
			}
			
			if (userDetail.getProfileList() == null) {
				return 0 + addImg;
			}
			else {
				return userDetail.getProfileList().size() + addImg;
			}
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout linearView = (LinearLayout) convertView;
			
			if (linearView == null) {
				linearView = (LinearLayout) getLayoutInflater().inflate(R.layout.xiu_item_gallery_image, parent, false);
			}
			
			ImageView imageView = (ImageView) linearView.findViewById(R.id.image);
			
			// The last position on the owner's card is the add slot and shows a placeholder
			// drawable. Every other position loads the URL at that index.
			if (userDetail.getUserid() == Utility.user.getUserid() 
					&& position == this.getCount() - 1 ) {
				Drawable draw = getResources().getDrawable(R.drawable.xiu_room_default_bg);
				imageView.setBackgroundDrawable(draw);
			}
			else {
				String url = userDetail.getProfileList().get(position);
				imageLoader.displayImage(url, imageView, options);
			}
			
			return linearView;
		}
	}
	
	/**
	 * Reads Utility.packageBoList on every call. Once doGetPackageInfo swaps in a new list,
	 * notifyDataSetChanged shows it.
	 */
	private class PackGalleryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return Utility.packageBoList.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RelativeLayout packageView = (RelativeLayout) convertView;
			
			if (packageView == null) {
				packageView = (RelativeLayout) getLayoutInflater().inflate(R.layout.xiu_item_gallery_package, parent, false);
			}
			
			final PackageBo bo = Utility.packageBoList.get(position);
			
			ImageView imageView = (ImageView) packageView.findViewById(R.id.image);
			TextView numTextView = (TextView) packageView.findViewById(R.id.package_num);
			
			imageLoader.displayImage(bo.getPackagePic(), imageView, options);
			
			// The leading "" turns the number and unit into one string, so a count of 3 with unit
			// "个" reads "3个".
			numTextView.setText("" + bo.getPackageNum() + bo.getPackageUnit());
			
			return packageView;
		}
	}

	

	 @Override  
     protected void onActivityResult(int requestCode, int resultCode, Intent data)   
     {  
         // Results other than RESULT_OK, such as a cancelled picker, are ignored.
         if (resultCode == RESULT_OK) {  
        	 if (requestCode == ACTIVITY_GET_IMAGE) {
        		 // The picked bitmap is shown at once and cached for the next card. It is then
        		 // uploaded as a stream with the user id.
        		 Bundle extras = data.getExtras();  
     	        Bitmap bm = (Bitmap) extras.get("data");  
     	        avatarView.setImageBitmap(bm); 
     	        Utility.setAvaterBitmapTemp(bm);

     	        RequestParams params = new RequestParams(); 
     	       
     	        params.put("userId", String.valueOf(Utility.user.getUserid()));
     	        params.put("image", Utility.Bitmap2InputStream(bm));
     	        
     	        ApiClient.getInstance().doUploadAvatar(params);
        	 }
        	 
        	 else if (requestCode == ACTIVITY_GET_ALBUM) {
        		 // Opens the picked image through the ContentResolver and adds a sign computed
        		 // over the userId map only. An exception from the stream, the Uri or the upload
        		 // is logged, and a failure toast is shown.
        		 ContentResolver contentResolver = getContentResolver();
        		 
		         try {  		  
		              Uri originalUri = data.getData();        //获得图片的uri 
		              
		              RequestParams params = new RequestParams();
		              params.put("userId", String.valueOf(Utility.user.getUserid()));
		              params.put("image", contentResolver.openInputStream(Uri.parse(originalUri.toString())));

		              Map<String, String> paramsForSign = new HashMap<String, String>();
			    	  paramsForSign.put("userId", String.valueOf(Utility.user.getUserid()));
			    	  params.put("sign", ApiClient.getInstance().getSignParam(paramsForSign));
			    	  
		              ApiClient.getInstance().doUploadAlbum(params);
		              
		         }  
		         catch (Exception e) {  
		        	 Log.v("UserDetailBaseActivity", "upload album failed", e);
		        	 Utility.showToast(instance, "上传图片失败!");
		         } 
		    } 
         }
     }  

	/**
	 * Has effect only on the owner's card. A negative effectDay asks to confirm maintenance of the
	 * car first. Otherwise the car is set as the current one.
	 */
	public void setCarAction(Car car, int effectDay){
		
		if(isSelf){
			
			if(effectDay < 0){
				clickBuyBtn(car);
			}else{
				doSetCarTask(car);
				
			}
		}
	}
	
/**
 * When the server returns code 0, this records the car on Utility.user and reloads the list. Any
 * other code shows the server's message.
 */
private void doSetCarTask(final Car car){
		
		ApiClient.getInstance().doSetCarAction(new ApiHandler(){
			@Override
			public void onSuccess(String content) {
				
				ReturnMessage rm = ApiData.getInstance().doGetReturnMessage(content);
			
				if(rm.getReturnCode() == 0){
					
					Utility.showToast(instance, "设置成功!");
					
					Utility.user.setCarInfo(car);

					doGetUserCar(String.valueOf(userId));
				} else{
					Utility.showToast(instance, rm.getMessage());
				}
			
			}
		}, String.valueOf(car.getCarID()));
	}
	
	/**
	 * Navigation hooks with empty bodies. Clicks routed here do nothing unless a subclass
	 * overrides them.
	 */
	public void goToAttentAction() {
		
	}
	
	public void goToFansAction() {
		
	}

	public void goToSmallAction() {
		
	}
	
	public void goToPayAction() {
		
	}
	
	public void goToRoomAction() {
		
	}
	
	public void showLoginAlert() {
		
	}
	
	/**
	 * Uses the same confirmation text as both title and message.
	 */
	public void clickBuyBtn(final Car car){
		
		showLoginAlertDialog(car, "确定维护该汽车?", "确定维护该汽车?", "确定");
		
	}
	
	/**
	 * Only the positive button leads to doBuyCarAction, after dismissing the dialog. The negative
	 * button has no listener.
	 */
	public void showLoginAlertDialog(final Car car,String title,String text,String buttonText){

		MyAlertDialog.Builder builder = new MyAlertDialog.Builder(instance);//1.创建一个对话框的对象

		builder.setTitle(title);//2.设置title显示是什么

		builder.setMessage(text);//3.设置正文显示是什么

		//4.设置确定按钮
		builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				doBuyCarAction(car);
			}
		});

		//5.设置取消按钮
		builder.setNegativeButton("取消", null);

		builder.show();

	}

	/**
	 * Requests one month of maintenance for the car, signed with the user's sign. On success both
	 * the car list and the balance are refreshed, since the purchase changes each of them.
	 */
	private void doBuyCarAction(final Car car){
		
		Map<String, String> pas = new HashMap<String, String>();
		pas.put("userId", String.valueOf(Utility.user.getUserid()));
		pas.put("carId", String.valueOf(car.getCarID()));
		pas.put("itemId", String.valueOf(car.getItemID()));
		pas.put("monthNum", String.valueOf(1));
		pas.put("usersign", Utility.user.getSign());
		
		
		ApiClient.getInstance().doCareCarAction(new ApiHandler(){
			@Override
			public void onSuccess(String content) {

				ReturnMessage rm = ApiData.getInstance().doBuyCarAction(content);
				if(rm.getReturnCode() == 0){
					Utility.showToast(instance, "维护成功!");
					doGetUserCar(String.valueOf(userId));
					doGetUserAccount();
				}else{
					Utility.showToast(instance, rm.getMessage());
				}
				
			}
		},pas);

	}
	
	/**
	 * Sends one unit of the package to the logged-in user, because toUserId is the sender's own
	 * id. ApiViewHandler hands the tapped cell back to onSuccess.
	 */
	public void doSendPackageAction(final PackageBo bo, final View view) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", String.valueOf(Utility.user.getUserid()));
		params.put("packageId", String.valueOf(bo.getPackageId()));
		params.put("packageNum", String.valueOf(1));
		params.put("toUserId", String.valueOf(Utility.user.getUserid()));
		
		ApiClient.getInstance().doPackageSendAction(new ApiViewHandler(view){
			@Override
			public void onSuccess(String content, View v) {

				ReturnMessage rm = ApiData.getInstance().doPackageSendAction(content);
				if(rm.getReturnCode() == 0){
					
					final TextView plusOneText = (TextView)v.findViewById(R.id.plus_one);
					final TextView packageNumText = (TextView)v.findViewById(R.id.package_num);
					
					// Lowers the local count right away and plays "+1". One second later the
					// runnable hides the label and redraws the count from bo.
					bo.setPackageNum(bo.getPackageNum() - 1);
					
					plusOneText.setVisibility(View.VISIBLE);
					plusOneText.startAnimation(plusOneAni);

					Handler handler = new Handler();
					Runnable r = new Runnable() {
						@Override
						public void run() {
							plusOneText.setVisibility(View.GONE);
							if (packageNumText.getText() != null) {
								packageNumText.setText("" + bo.getPackageNum() + bo.getPackageUnit());  
							}
						}
					};
					handler.postDelayed(r, 1000);
					
					// A valueflag of 4 carries the new wealth point total in valueresult, which
					// resets richHas and redraws the gap and the bar. A missing info object or bad
					// key lands in the catch, and the toasts and count change above still stand.
					try {
						JSONObject infojson = rm.getInfo();
						if (infojson.has("valueflag")) {
							int valueflag = infojson.getInt("valueflag");
							
							if (valueflag == 4) {
								
								richHas = new BigInteger(String.valueOf(infojson.getLong("valueresult")));
								richDiff.setText(" 还差 " 
										+ richNeed.subtract(richHas) 
										+ " 点券");
								
								int richPro = (int) (richHas.doubleValue() / richNeed.doubleValue() * 100);
								richProgress.setProgress(richPro);
								
								Utility.showToast(instance, "获得" + infojson.getLong("valueresult"));
							}
						}
						
						if (infojson.has("subpackage")) {
							//重新获取包裹信息
							doGetPackageInfo();
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}else{
					Utility.showToast(instance, rm.getMessage());
				}
				
			}
		}, params);
	}
	
/**
 * Refreshes the shared Utility.amount and the balance text. userAccountNum is looked up in
 * onCreate on every card, even when its row is hidden.
 */
private void doGetUserAccount(){
		
		Map<String, String> pas = new HashMap<String, String>();
		pas.put("userId", String.valueOf(Utility.user.getUserid()));
		
		
		
		ApiClient.getInstance().getUserAccount(new ApiHandler(){
			@Override
			public void onSuccess(String content) {
				
				Utility.amount = ApiData.getInstance().getUserAccount(content);
				
				userAccountNum.setText("点券：" + Utility.amount);

			}
		},pas);
	}
}
