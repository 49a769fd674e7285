/*
 * Edits one resume's job intention. It shows the stored choices, lets the user pick new values in
 * separate selection screens, and saves the result to the server. The current JobIntension holds
 * codes, while the views show the matching names. Names are resolved from dictionary lists that
 * are first looked up in the local AfeitaDb cache, and fetched over HTTP and re-cached by type
 * when the cache is empty. Picker results come back through onActivityResult under request codes
 * 100, 200 and 300. The save button validates the fields, then blocks further saves with
 * mIsOperationable until the server replies.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.JobIntension;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.CommonUtils;
import com.alrato.bdhr.utils.PubUtils;
import com.alrato.bdhr.widget.ModifiableLineLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 *	求职意向管理界面
 */
public class JobIntensionManagerActivity extends BaseActivity {
	
	/**
	 * These fields are assigned by the generated ViewBinder in ButterKnife.bind, and are null
	 * before that call.
	 */
	ImageView mIvWantTradeArrow;
	TextView mTvWantTrade;
	RelativeLayout mRlWantTrade;
	ImageView mIvWishSalaryArrow;
	TextView mTvWishSalary;
	RelativeLayout mRlWishSalary;
	ModifiableLineLayout mMllWishPosition;
	TextView mTvWantWorkAddrTip;
	ImageView mIvWantWorkAddrArrow;
	TextView mTvWantWorkAddr;
	RelativeLayout mRlWantWorkAddr;
	TextView mTvTypeTip;
	ImageView mIvTypeArrow;
	TextView mTvType;
	RelativeLayout mRlType;
	TextView mTvArrivalTimeTip;
	ImageView mIvArrivalTimeArrow;
	TextView mTvArrivalTime;
	RelativeLayout mRlArrivalTime;
	/**
	 * Modes for onDictTypeData. TYPE_SHOW_VIEW writes the name of the current code into a row;
	 * TYPE_SHOW_SELECT_PAGE opens the dictionary picker.
	 */
	private int TYPE_SHOW_VIEW = 1;
	private int TYPE_SHOW_SELECT_PAGE = 2;

	/**
	 * This is overwritten in onCreate by getStringExtra, which yields null when the extra is
	 * absent.
	 */
	private String mResumeUUID = "";
	private JobIntension mJobIntension = null;

	/**
	 * These four fields are filled only from picker results: the province and city from request
	 * 200, the big and small trade from request 300.
	 */
	private DictType wantProvice = null;
	private DictType wantCity = null;
	private DictType bigTrade = null;
	private DictType smallTrade = null;

	/** 防止重复快速保存求职意向，默认为true*/
	private boolean mIsOperationable = true;

	private AfeitaDb mAfeitaDb = null;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_intension_manager);
		if(Constant.DEBUG){
			System.out.println("------------JobIntensionManagerActivity------onClickView-----");
		}

		// Binding has to come before setShowData, because that method writes into the bound views.
		ButterKnife.bind(this);
		mAfeitaDb = BdhrApplication.getInstance().getAfeitaDb();

		mJobIntension = (JobIntension) getIntent().getSerializableExtra("jobIntension");
		mResumeUUID = getIntent().getStringExtra("resumeUUID");

		// With no intention passed in, a fresh one is tied to the resume UUID, and the rows keep
		// their layout defaults.
		if(mJobIntension == null){
			mJobIntension = new JobIntension();
			mJobIntension.setResumeUUID(mResumeUUID);
		}else {
			setShowData(mJobIntension);
		}
	}

	@Override
	public void bindLiveData() {
		// The observer ignores every value emitted.
		getLiveData().observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		//友盟设置这里便于获取页面
		MobclickAgent.onPageStart("JobIntensionManagerActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		//友盟设置这里便于获取页面
		MobclickAgent.onPageEnd("JobIntensionManagerActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * Fills the rows from an existing intention. The trade and address lookups may complete
	 * asynchronously, so their rows can update after this method returns. The work type, by
	 * contrast, is resolved synchronously from the hard-coded list.
	 */
	private void setShowData(JobIntension jobIntension) {
		//wishBigTrade、wishSmallTrade为行业代码，需查询对应的名称
		if(!TextUtils.isEmpty(jobIntension.getWishBigTrade())){
			gainBigTradeAndSmallTradeNameData(jobIntension.getWishBigTrade(), jobIntension.getWishSmallTrade());
		}

		String address = jobIntension.getWishAddress();
		if(!TextUtils.isEmpty(address)){
			// The address is stored as "provinceCode,cityCode". For example, "p,c" splits into
			// ["p","c"]. A plain "p", or "p," (split drops trailing empty strings), gives length
			// 1, and the address row is left as is.
			String[] datas = address.split(",");
			if(datas != null && datas.length > 1){
				String proviceCode = datas[0];
				String cityCode = datas[1];
				if(!TextUtils.isEmpty(proviceCode) && !TextUtils.isEmpty(cityCode)){
					gainProviceAndCityData(proviceCode, cityCode);
				}
			}
		}

		gainDictTypeData(TYPE_SHOW_VIEW, "期望薪资", "MQXZ");
		// Unlike the salary and arrival-time rows, the type row shows an empty string when the
		// code is unknown or null.
		String typeName = getWorkTypeName(jobIntension.getType());
		mTvType.setText(typeName);

		gainDictTypeData(TYPE_SHOW_VIEW, "到岗时间", "DGSJ");
		mMllWishPosition.setContent(jobIntension.getWishPost());
	}

	public void onClickView(View view) {
		//获取数据
		switch (view.getId()){
			case R.id.rl_want_trade://期望行业
				gainBigTradeData();
				break;
			case R.id.rl_wish_salary://期望薪资
				gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "期望薪资", "MQXZ");
				break;
			case R.id.rl_want_work_addr://期望工作地
				gainProviceData();
				break;
			case R.id.rl_type://工作类型
				// Work types come from the local list, so this path never queries the database or
				// the network.
				onDictTypeData(TYPE_SHOW_SELECT_PAGE, "工作类型", "GZLX", getWorkTypeDatas());
				break;
			case R.id.rl_arrival_time://到岗时间
				gainDictTypeData(TYPE_SHOW_SELECT_PAGE, "到岗时间", "DGSJ");
				break;
		}
	}
	
	/**
	 * In select mode this copies the list into an ArrayList so it can travel as a Serializable
	 * extra; a null list yields an empty picker. In view mode it looks up the name for the
	 * intention's stored code.
	 */
	public void onDictTypeData(int showType, String dictTypeName, String dictTypeCode, List<DictType> dictTypeDatas) {
		if(showType == TYPE_SHOW_SELECT_PAGE){
			//跳转到字典选择界面
			Intent intent = new Intent(this, DictTypeSelectActivity.class);
			intent.putExtra("dictTypeName", dictTypeName);
			intent.putExtra("dictTypeCode", dictTypeCode);

			// The dictionary code is sent along so that the picker can echo it back.
			// onActivityResult then uses it to tell which of the three rows that share code 100
			// was edited.
			ArrayList<DictType> dictTypes = new ArrayList<>();
			if(dictTypeDatas != null && dictTypeDatas.size() > 0){
				dictTypes.addAll(dictTypeDatas);
			}

			intent.putExtra("dictTypes", dictTypes);
			startActivityForResult(intent, 100);
		}else if(showType == TYPE_SHOW_VIEW){
			switch (dictTypeCode) {
				case "MQXZ"://期望薪资
					mTvWishSalary.setText(getDictTypeName(dictTypeDatas, mJobIntension.getWishSalary()));
					break;
				case "GZLX"://工作类型
					mTvType.setText(getDictTypeName(dictTypeDatas, mJobIntension.getType()));
					break;
				case "DGSJ"://到岗时间
					mTvArrivalTime.setText(getDictTypeName(dictTypeDatas, mJobIntension.getArrivalTime()));
					break;
				default:
					break;
			}
		}
	}

	/**
	 * A new list is built on every call, with codes "1" to "4" in display order.
	 */
	private List<DictType> getWorkTypeDatas(){
		List<DictType> dictTypeDatas = new ArrayList<>();

		DictType type1 = new DictType();
		type1.setCode("1");
		type1.setName("全职");

		DictType type2 = new DictType();
		type2.setCode("2");
		type2.setName("兼职");

		DictType type3 = new DictType();
		type3.setCode("3");
		type3.setName("实习");

		DictType type4 = new DictType();
		type4.setCode("4");
		type4.setName("外派");

		dictTypeDatas.add(type1);
		dictTypeDatas.add(type2);
		dictTypeDatas.add(type3);
		dictTypeDatas.add(type4);

		return dictTypeDatas;
	}

	/**
	 * This returns "" when nothing matches, including when typeCode is null, since equals(null) is
	 * false.
	 */
	private String getWorkTypeName(String typeCode){
		String name = "";
		List<DictType> workTypes = getWorkTypeDatas();
		for (DictType dictType : workTypes) {
			if(dictType.getCode().equals(typeCode)){
				name = dictType.getName();
				break;
			}
		}
		return name;
	}

	/**
	 * It falls back to the "未选择" placeholder rather than "", so an unknown salary or arrival code
	 * still shows text.
	 */
	private String getDictTypeName(List<DictType> dictTypeDatas, String code){
		String name = "未选择";
		for (DictType dictType : dictTypeDatas) {
			if(dictType.getCode().equals(code)){
				name = dictType.getName();
				break;
			}
		}
		return name;
	}

	/**
	 * The province picker is started with request 200; its result must contain "provice" and
	 * "city" extras.
	 */
	public void onProviceData(List<DictType> dictTypeDatas) {
		//跳转到省市选择界面
		Intent intent = new Intent(this, ProviceSelectActivity.class);

		ArrayList<DictType> dictTypes = new ArrayList<>();
		if(dictTypeDatas != null && dictTypeDatas.size() > 0){
			dictTypes.addAll(dictTypeDatas);
		}

		intent.putExtra("dictTypes", dictTypes);
		startActivityForResult(intent, 200);
	}

	public void onProviceAndCityData(String proviceName, String cityName) {
		mTvWantWorkAddr.setText(proviceName + "-" + cityName);
	}

	/**
	 * The trade picker is started with request 300; its result must contain "bigTrade" and
	 * "smallTrade" extras.
	 */
	public void onBigTradeData(List<DictType> dictTypeDatas) {
		Intent intent = new Intent(this, BigTradeSelectActivity.class);

		ArrayList<DictType> dictTypes = new ArrayList<>();
		if(dictTypeDatas != null && dictTypeDatas.size() > 0){
			dictTypes.addAll(dictTypeDatas);
		}

		intent.putExtra("dictTypes", dictTypes);
		startActivityForResult(intent, 300);
	}

	/**
	 * The flag is reset before finish(), so the guard is left open if the activity keeps running.
	 */
	public void onAddOrUpdateJobIntensionSuccess() {
		PubUtils.popTipOK(this, "求职意向保存成功");
		mIsOperationable = true;
		finish();
	}

	/**
	 * Clearing the flag on failure lets the user retry the save.
	 */
	public void onAddOrUpdateJobIntensionFailure() {
		PubUtils.popTipOrWarn(this, "求职意向保存失败");
		mIsOperationable = true;
	}

	public void onTradeNameData(String bigTradeName, String smallTradeName) {
		mTvWantTrade.setText(bigTradeName + "-" + smallTradeName);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(100 == requestCode){
			// The view shows the chosen name, while the model keeps its code, which is what gets
			// saved.
			if(Activity.RESULT_OK == resultCode){//数据有更新
				if(data == null){
					return;
				}

				String dictTypeCode = data.getStringExtra("dictTypeCode");
				DictType dictType = (DictType) data.getSerializableExtra("dictType");
				switch (dictTypeCode) {
					case "MQXZ"://期望薪资
						mTvWishSalary.setText(dictType.getName());
						mJobIntension.setWishSalary(dictType.getCode());
						break;
					case "GZLX"://工作类型
						mTvType.setText(dictType.getName());
						mJobIntension.setType(dictType.getCode());
						break;
					case "DGSJ"://到岗时间
						mTvArrivalTime.setText(dictType.getName());
						mJobIntension.setArrivalTime(dictType.getCode());
						break;
					default:
						break;
				}
			}
		}else if(200 == requestCode){
			if(Activity.RESULT_OK == resultCode){//数据有更新
				wantProvice = (DictType) data.getSerializableExtra("provice");
				wantCity = (DictType) data.getSerializableExtra("city");
				mTvWantWorkAddr.setText(wantProvice.getName() + "-" + wantCity.getName());
				// This writes the same "provinceCode,cityCode" format that setShowData splits.
				mJobIntension.setWishAddress(wantProvice.getCode() + "," + wantCity.getCode());
			}
		}else if(300 == requestCode){
			if(Activity.RESULT_OK == resultCode){//数据有更新
				bigTrade = (DictType) data.getSerializableExtra("bigTrade");
				smallTrade = (DictType) data.getSerializableExtra("smallTrade");
				mTvWantTrade.setText(bigTrade.getName() + "-" + smallTrade.getName());
				mJobIntension.setWishBigTrade(bigTrade.getCode());
				mJobIntension.setWishSmallTrade(smallTrade.getCode());
			}
		}
	}

	@Override
	protected String getRightTitle() {
		return getString(R.string.save);
	}

	/**
	 * The checks run in a fixed order: a wish post that is not empty and not the "未填" placeholder,
	 * then a wish address, then both trade codes, then the post length limit of 50. The in-flight
	 * guard comes after all validation, so a failed check never leaves saving blocked.
	 */
	@Override
	protected void onClickRight() {
		String wishPost = mMllWishPosition.getContent();
		if(TextUtils.isEmpty(wishPost) || "未填".equals(wishPost)){
			PubUtils.popTipOrWarn(this, "请填写期望职位");
			return;
		}else {
			mJobIntension.setWishPost(wishPost);
		}

		if(TextUtils.isEmpty(mJobIntension.getWishAddress())){
			PubUtils.popTipOrWarn(this, "请选择期望工作地");
			return;
		}

		String wishBigTrade =  mJobIntension.getWishBigTrade();
		String wishSmallTrade =  mJobIntension.getWishSmallTrade();
		if(TextUtils.isEmpty(wishBigTrade) || TextUtils.isEmpty(wishSmallTrade)){
			PubUtils.popTipOrWarn(this, "请选择期望从事行业");
			return;
		}

		if (!CommonUtils.checkTextLength(mMllWishPosition, 50, "期望职位")) {
			return;
		}

		if(!mIsOperationable){
			PubUtils.popTipOrWarn(this, this.getString(R.string.tip_saving));
			return;
		}else {
			mIsOperationable = false;
		}

		// The UUID is overwritten only when one was passed in; otherwise the intention keeps the
		// UUID it arrived with.
		if(!TextUtils.isEmpty(mResumeUUID)){
			mJobIntension.setResumeUUID(mResumeUUID);
		}

		addOrUpdateJobIntention(mJobIntension);
	}

	@Override
	protected CharSequence getTopTitle() {
		return getString(R.string.job_intension);
	}

	/**
	 *	获取省、市名称并显示期望工作地
	 * @param provinceCode 省代码
	 * @param cityCode 市代码
	 */
	public void gainProviceAndCityData(final String provinceCode, final String cityCode) {
		List<DictType> provices = mAfeitaDb.findAllByWhereStr(DictType.class, " type = 'XZQH'");
		if(provices != null && provices.size() > 0){
			//查询到对应的省名称，此时也许会出现为空的问题
			String proviceName = "";

			for (DictType dictType : provices) {
				if(dictType.getCode().equals(provinceCode)){
					proviceName = dictType.getName();
					break;
				}
			}

			//查询城市的名称
			gainCityName(provinceCode, proviceName, cityCode);
		}else {
			HttpInterface.getInstance().getDictData("XZQH",
					new Action1<DictTypeRes>() {
						@Override
						public void call(DictTypeRes dictTypeRes) {
							if ("-1".equals(dictTypeRes.getState())) {
								onUnLogin();
							} else {
								List<DictType> dictTypeDatas = dictTypeRes.getDictType();
								mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'XZQH'");

								String proviceName = "";
								for (DictType dictType : dictTypeDatas) {
									dictType.setType("XZQH");
									mAfeitaDb.save(dictType);

									if(dictType.getCode().equals(provinceCode)){
										proviceName = dictType.getName();
									}
								}
								gainCityName(provinceCode, proviceName, cityCode);
							}
						}
					},
					new ErrorAction(this) {
						@Override
						public void onCall(Throwable throwable) {

						}
					});
		}
	}
	
	/**
	 * Cities are fetched using the province code as the dictionary type, and they are not cached.
	 * onProviceAndCityData runs once for each city whose code matches; if none match, the address
	 * row stays unchanged.
	 */
	private void gainCityName(String provinceCode, final String provinceName, final String cityCode) {
		HttpInterface.getInstance().getDictData(provinceCode,
				new Action1<DictTypeRes>() {
					@Override
					public void call(DictTypeRes dictTypeRes) {
						if ("-1".equals(dictTypeRes.getState())) {
							onUnLogin();
						} else {
							List<DictType> citys = dictTypeRes.getDictType();
							for (DictType dictType : citys) {
								if(dictType.getCode().equals(cityCode)){
									onProviceAndCityData(provinceName, dictType.getName());
								}
							}
						}
					}
				},
				null);
	}

	/**
	 * This takes the same cache-or-fetch path as gainProviceAndCityData, but hands the whole
	 * province list to the picker instead of resolving one name.
	 */
	public void gainProviceData() {
		List<DictType> provices = mAfeitaDb.findAllByWhereStr(DictType.class, " type = 'XZQH'");
		if(provices != null && provices.size() > 0){
			onProviceData(provices);
		}else {
			HttpInterface.getInstance().getDictData("XZQH",
					new Action1<DictTypeRes>() {
						@Override
						public void call(DictTypeRes dictTypeRes) {
							if ("-1".equals(dictTypeRes.getState())) {
								onUnLogin();
							} else {
								List<DictType> dictTypeDatas = dictTypeRes.getDictType();
								mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'XZQH'");

								for (DictType dictType : dictTypeDatas) {
									dictType.setType("XZQH");
									mAfeitaDb.save(dictType);
								}
								onProviceData(dictTypeDatas);
							}
						}
					},
					new ErrorAction(this) {
						@Override
						public void onCall(Throwable throwable) {

						}
					});
		}
	}

	/**
	 *	获取行业数据
	 */
	public void gainBigTradeData() {
		// Industry lists are cached under their own type, kept separate from the province and
		// salary rows.
		List<DictType> bigTrades = mAfeitaDb.findAllByWhereStr(DictType.class, " type = 'YGSSHY'");
		if(bigTrades != null && bigTrades.size() > 0){
			onBigTradeData(bigTrades);
		}else {
			HttpInterface.getInstance().getDictData("YGSSHY",
					new Action1<DictTypeRes>() {
						@Override
						public void call(DictTypeRes dictTypeRes) {
							dismissLoadingDialog();
							if ("-1".equals(dictTypeRes.getState())) {
								onUnLogin();
							} else {
								List<DictType> dictTypeDatas = dictTypeRes.getDictType();
								mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'YGSSHY'");

								for (DictType dictType : dictTypeDatas) {
									dictType.setType("YGSSHY");
									mAfeitaDb.save(dictType);
								}
								onBigTradeData(dictTypeDatas);
							}
						}
					},
					new ErrorAction(this) {
						@Override
						public void onCall(Throwable throwable) {

						}
					});
		}
	}

	/**
	 * This resolves the big trade's name from the cache or a fresh fetch. The small trade is then
	 * looked up in the list fetched for that big trade code.
	 */
	public void gainBigTradeAndSmallTradeNameData(final String bigTradeCode, final String smallTradeCode) {
		List<DictType> bigTrades = mAfeitaDb.findAllByWhereStr(DictType.class, " type = 'YGSSHY'");
		if(bigTrades != null && bigTrades.size() > 0){
			String bigTradeName = getTradeName(bigTrades, bigTradeCode);
			gainSmallTradeData(bigTradeCode, bigTradeName, smallTradeCode);
		}else {
			HttpInterface.getInstance().getDictData("YGSSHY",
					new Action1<DictTypeRes>() {
						@Override
						public void call(DictTypeRes dictTypeRes) {
							dismissLoadingDialog();
							if ("-1".equals(dictTypeRes.getState())) {
								onUnLogin();
							} else {
								List<DictType> dictTypeDatas = dictTypeRes.getDictType();
								mAfeitaDb.deleteByWhereStr(DictType.class, " type = 'YGSSHY'");

								for (DictType dictType : dictTypeDatas) {
									dictType.setType("YGSSHY");
									mAfeitaDb.save(dictType);
								}

								String bigName = getTradeName(dictTypeDatas, bigTradeCode);
								gainSmallTradeData(bigTradeCode, bigName, smallTradeCode);
							}
						}
					},
					new ErrorAction(this) {
						@Override
						public void onCall(Throwable throwable) {

						}
					});
		}
	}

	private void gainSmallTradeData(String bigTradeCode, final String bigTradeName, final String smallTradeCode) {
		// Small trades are requested with the big trade code as their dictionary type and are
		// never cached. An unknown small code shows as "big-" with nothing after the dash.
		HttpInterface.getInstance().getDictData(bigTradeCode,
				new Action1<DictTypeRes>() {
					@Override
					public void call(DictTypeRes dictTypeRes) {
						if ("-1".equals(dictTypeRes.getState())) {
							onUnLogin();
						} else {
							List<DictType> smallTrades = dictTypeRes.getDictType();
							String smallTradeName = getTradeName(smallTrades, smallTradeCode);
							onTradeNameData(bigTradeName, smallTradeName);
						}
					}
				},
				new ErrorAction(this) {
					@Override
					public void onCall(Throwable throwable) {

					}
				});
	}

	/**
	 * This returns "" when no code matches, and the first match when codes repeat.
	 */
	public String getTradeName(List<DictType> dictTypeDatas, String tradeCode){
		String tradeName = "";
		for (DictType dictType : dictTypeDatas) {
			if(dictType.getCode().equals(tradeCode)){
				tradeName = dictType.getName();
				break;
			}
		}
		return tradeName;
	}

	/**
	 * The cache is queried by type equal to dictTypeCode, and every caller passes a fixed literal.
	 * Fetched rows are retagged with that same code before saving, so the next call hits the
	 * cache.
	 */
	public void gainDictTypeData(final int showType, final String dictTypeName, final String dictTypeCode) {
		List<DictType> dictTypes = mAfeitaDb.findAllByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");
		if(dictTypes != null && dictTypes.size() > 0){
			onDictTypeData(showType, dictTypeName, dictTypeCode, dictTypes);
		}else {
			addDisposable(HttpInterface.getInstance().getDictData(dictTypeCode,
					new Action1<DictTypeRes>() {
						@Override
						public void call(DictTypeRes dictTypeRes) {
							if ("-1".equals(dictTypeRes.getState())) {
								onUnLogin();
							} else {
								List<DictType> dictTypeDatas = dictTypeRes.getDictType();
								mAfeitaDb.deleteByWhereStr(DictType.class, " type = '" + dictTypeCode + "'");

								for (DictType dictType : dictTypeDatas) {
									dictType.setType(dictTypeCode);
									mAfeitaDb.save(dictType);
								}

								onDictTypeData(showType, dictTypeName, dictTypeCode, dictTypeDatas);
							}
						}
					},
					new ErrorAction(this) {
						@Override
						public void onCall(Throwable throwable) {

						}
					}));
		}
	}

	/**
	 *	求职意向添加或者修改
	 */
	public void addOrUpdateJobIntention(JobIntension jobIntension) {
		showLoadingDialog();

		addDisposable(HttpInterface.getInstance().saveJobIntension(jobIntension,
				new Action1<BaseBean>() {
					@Override
					public void call(BaseBean baseBean) {
						dismissLoadingDialog();
						String state = baseBean.getState();
						if ("-1".equals(state)) {
							onUnLogin();
						} else if ("0".equals(state)) {
							onAddOrUpdateJobIntensionSuccess();
						}else {
							onAddOrUpdateJobIntensionFailure();
						}
					}
				},
				new ErrorAction(this) {
					@Override
					public void onCall(Throwable throwable) {
						dismissLoadingDialog();
						onAddOrUpdateJobIntensionFailure();
					}
				}));
	}
}
