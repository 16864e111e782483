/*
 * Keeps the app's visual theme: it loads a property config and a set of colour tokens, keeps an
 * in-memory list of available themes, and downloads, unpacks and switches to server-provided
 * skins. On start it reads a raw properties file, registers the built-in theme names, loads the
 * property data, loads the tokens for the saved theme, builds the list (Default, optional Dark,
 * downloaded skins), then asks the server for a pushed latest theme. Per-theme state strings
 * (NO_DOWNLOAD, DOWNLOADING, COMPLETE, IN_USE) are stored in IWSp under the theme name, and
 * "theme_name" holds the active theme. The public switchTheme overloads queue work on a one-thread
 * executor so requests run in order, while downloaded archives are unpacked on a five-thread pool
 * that then switches itself. Download listeners are keyed by theme name and called on the UI
 * thread.
 */
package com.selvizo.servicev2.theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.imp.IThemeReportProvider;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.clp.clpservicev2.R;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.theme.ThemeSPKey;
import com.selvizo.servicev2.api.ApiService;
import com.selvizo.servicev2.api.ThemeDataResp;
import com.selvizo.servicev2.api.ThemeDetailReq;
import com.selvizo.servicev2.api.ThemeDetailResp;
import com.selvizo.servicev2.api.ThemePackageBean;
import com.selvizo.servicev2.api.ThemesLatestResp;
import com.selvizo.servicev2.utils.MultiImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lifecycle service whose work happens in onApplicationCreate and onApplicationOnForeground; the
 * background, exit, destroy, clearData and logout hooks have empty bodies, and both serve
 * overloads return false.
 */
public class ThemeServiceV2 implements IWhaleService
{

	// ===========================================================
	// Constants
	//============================================================
	private static final int SCHEDULER_THREAD_COUNT = 5;
	/**
	 * Minimum gap in milliseconds between two accepted loadTheme calls; for example, a call at
	 * 10,000 ms after one accepted at 7,000 ms is skipped because 3,000 < 5,000.
	 */
	private static final long LOAD_THEME_INTERVAL = 5_000L;

	// ===========================================================
	// Fields
	// ===========================================================
	private IWhaleApplication application;
	/**
	 * Filled by loadConfig from the raw "theme" resource and read by loadAllDefaultToken for
	 * "extraDefaultToken", so loadConfig must run first.
	 */
	private Properties property;

	/**
	 * Time of the last accepted loadTheme call; starting at 0 lets the first call pass, since the
	 * current epoch time is far above the interval.
	 */
	private long lastLoadThemeTime = 0;

	/**
	 * At most one listener per theme name; the notify methods look the listener up again on the UI
	 * thread, so unregistering before the posted runnable runs drops that event.
	 */
	private ConcurrentHashMap<String, DownloadStateListener> downloadStateListenerConcurrentHashMap = new ConcurrentHashMap<>();

	/**
	 * Five-thread pool used to unpack downloaded archives and to apply login default themes; it is
	 * built during field initialisation.
	 */
	private final ScheduledExecutorService scheduler = createScheduler();

	/**
	 * 主题切换按请求顺序逐个执行
	 */
	private final ScheduledExecutorService switchScheduler = new ScheduledThreadPoolExecutor(1, new ThemeThreadFactory());

	/**
	 * 主题列表（内置、已下载及远程）
	 */
	private CopyOnWriteArrayList<ThemeBean> themeBeans = new CopyOnWriteArrayList<>();

	/**
	 * 内置主题列表
	 */
	private CopyOnWriteArrayList<ThemeBean> localThemeBeans = new CopyOnWriteArrayList<>();


	// ===========================================================
	// Methods
	//============================================================
	private ScheduledExecutorService createScheduler()
	{
		// ScheduledThreadPoolExecutor uses an unbounded queue, so AbortPolicy only rejects tasks
		// once the executor has been shut down.
		ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
				SCHEDULER_THREAD_COUNT,
				new ThemeThreadFactory(),
				new ThreadPoolExecutor.AbortPolicy());
		// Cancelled tasks are taken out of the work queue at once instead of staying there until
		// their delay expires.
		executor.setRemoveOnCancelPolicy(true);
		return executor;
	}

	/**
	 * Names threads "theme-scheduler-1", "-2" and so on; each executor gets its own factory
	 * instance, so both number their threads from 1.
	 */
	private static final class ThemeThreadFactory implements ThreadFactory
	{
		private final AtomicInteger threadNumber = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r)
		{
			return new Thread(r, "theme-scheduler-" + threadNumber.getAndIncrement());
		}
	}

	/**
	 * The order matters: properties must be loaded before the extra built-in names are read,
	 * property data must be loaded before the "global" settings are read for dark mode and the
	 * default list, and localThemeBeans must be filled before any custom-theme check. The
	 * latest-theme check goes last and completes asynchronously.
	 */
	@Override
	public void onApplicationCreate(IWhaleApplication application)
	{
		this.application = application;

		//加载主题配置文件
		loadConfig();

		//登记内置默认主题
		loadAllDefaultToken();

		//清理数据
		clearData();

		//加载配置文件数据
		loadLocalDefaultPropertyData();

		//加载本地默认主题数据
		loadLocalDefaultTokenData();
		//加载深色模式
		loadLocalDarkTokenData();
		//封装默认主题数据
		packageDefaultThemeData();
		//封装本地已下载的数据
		packageLocalDownloadTheme();

		//检查主题是否有更新！
		checkThemeLatest();
	}

	/**
	 * Applies a server-pushed theme recorded in "THEME_NAME_LATEST" by processThemeLatest, using
	 * the response cached by checkThemeLatest, and then reports the current default theme name
	 * when a report service is registered.
	 */
	public void loadTheme()
	{
		long now = System.currentTimeMillis();
		// Rate limit: calls less than LOAD_THEME_INTERVAL after the last accepted one return
		// without touching any state.
		if (now - lastLoadThemeTime < LOAD_THEME_INTERVAL) {
			LogUtils.d("ThemeService", "Load theme called too frequently, skipping");
			return;
		}
		lastLoadThemeTime = now;
		String openTheme = IWSp.with().getString("THEME_NAME_LATEST", "");
		if (!TextUtils.isEmpty(openTheme)) {
			// Recording the name under "Default_name" makes later loadDefaultTokenData calls
			// overlay the raw resource of that name on the built-in tokens.
			IWSp.with().put("Default_name", openTheme);

			String latestThemeRespJson = IWSp.with().getString("THEME_NAME_LATEST_RESP", "");
			if (!TextUtils.isEmpty(latestThemeRespJson)) {
				Gson gson = new Gson();
				ThemesLatestResp themesLatestResp = gson.fromJson(latestThemeRespJson, ThemesLatestResp.class);
				switchTheme(openTheme, themesLatestResp);
			} else {
				// Without the cached response the switch cannot rewrite the token file, so the
				// marker is cleared and later calls do nothing until a new one is set.
				IWSp.with().put("THEME_NAME_LATEST", "");
			}

		}

		// The provider is only requested when its route exists, so builds without the report
		// module skip reporting entirely.
		if (IWRouterServiceUtil.getInstance().isExist("/iw_theme_report/service")) {
			String themeName = getCurrentDefaultThemeName();
			IThemeReportProvider themeReportProvider = IWRouterServiceUtil.getService("/iw_theme_report/service",
			                                                                          IThemeReportProvider.class);
			themeReportProvider.theme(themeName);
		}
	}

	/**
	 * Refreshes the remote theme list directly, skipping the property query; it still returns
	 * early when theme switching is disabled in the "global" settings.
	 */
	public void forceQueryThemeData()
	{
		queryThemeData();
	}

	/**
	 * 加载本地深色模式
	 */
	private void loadLocalDarkTokenData()
	{
		// Applies the dark tokens at start-up when the system is in night mode, without changing
		// the saved choice. This runs only when dark mode is allowed, follows the system, the
		// saved theme is a built-in name other than Dark, and the API level is at least Q.
		GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
		//支持深色
		if (globalBean.isCanSetDarkMode()) {
			String currentTheme = IWSp.with().getString("theme_name", "Default");

			//当前为内置主题、未设置为深色主题、深色模式跟随系统，并且当前系统为深色模式
			if (!isSwitchCustomTheme() && !TextUtils.equals("Dark", currentTheme) &&
			    globalBean.isDarkModeFollowSystem() &&
			    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				// Masking keeps only the night bits of uiMode; the NO case and an undefined value
				// leave in place the default tokens loaded earlier in onApplicationCreate.
				int uiMode = Utils.getApp().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
				if (uiMode == Configuration.UI_MODE_NIGHT_NO) {
					//日间模式
				} else if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
					// Read before loadDarkTokenData overwrites "Dark" with IN_USE, so the previous
					// state can be restored afterwards.
					String darkState = getTargetThemeType("Dark");
					loadDarkTokenData();
					// loadDarkTokenData stored "Dark" as theme_name; putting back the earlier name
					// and Dark state means only the active tokens change, not the persisted
					// selection.
					IWSp.with().put("theme_name", currentTheme);
					IWSp.with().put("Dark", darkState);
				}
			}
		}
	}

	/**
	 * 加载customer内置默认主题
	 */
	private void loadAllDefaultToken()
	{
		// Default is always registered first. Extra names come from the comma-separated
		// "extraDefaultToken" property without trimming: "Spring,Summer" adds two entries,
		// "Spring, Summer" adds " Summer" with its space, and a trailing comma adds nothing
		// because split drops trailing empty strings.
		ThemeBean bean = new ThemeBean();
		bean.setThemeName("Default");
		localThemeBeans.add(bean);


		if (property != null) {
			//多json配置
			String themes = property.getProperty("extraDefaultToken");
			if (!StringUtils.isEmpty(themes)) {
				String[] split = themes.split(",");
				if (split != null) {
					for (String themeName : split) {
						ThemeBean bean1 = new ThemeBean();
						bean1.setThemeName(themeName);
						localThemeBeans.add(bean1);
					}
				}
			}

		}
	}

	/**
	 * Every return to the foreground refetches the remote property file; on success or 304 that
	 * also refreshes the remote theme list.
	 */
	@Override
	public void onApplicationOnForeground(Activity activity)
	{
		//APP从后台唤醒时拉取远程配置文件
		queryPropertyData();
	}

	@Override
	public void onApplicationOnBackground(Activity activity)
	{

	}

	@Override
	public void onApplicationExit(IWhaleApplication application)
	{

	}

	@Override
	public void onApplicationDestroy(IWhaleApplication application)
	{

	}

	@Override
	public void clearData()
	{

	}

	@Override
	public void logout()
	{

	}

	/**
	 * Inserts the built-in Default entry at index 0 and, when dark mode is allowed, a Dark entry
	 * at index 1, ahead of any downloaded or remote entries added later. The add at index 1 relies
	 * on the Default insert just before it.
	 */
	private void packageDefaultThemeData()
	{
		//封装默认主题数据
		ThemeBean themeBean = new ThemeBean();
		themeBean.setThemeName("Default");
		themeBean.setThemeDrawable(R.drawable.wgtres_icon_default_theme);
		List<ThemeIntroduceBean> introduceBeans = new ArrayList<>();
		ThemeIntroduceBean introduceBean1 = new ThemeIntroduceBean();
		introduceBean1.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_1);
		introduceBeans.add(introduceBean1);

		ThemeIntroduceBean introduceBean2 = new ThemeIntroduceBean();
		introduceBean2.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_2);
		introduceBeans.add(introduceBean2);

		ThemeIntroduceBean introduceBean3 = new ThemeIntroduceBean();
		introduceBean3.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_3);
		introduceBeans.add(introduceBean3);

		themeBean.setIntroduceBeans(introduceBeans);
		themeBean.setThemeDataLength(1000);
		themeBean.setDefaultTheme(true);

		// A missing "theme_name" reads as "Default", so a fresh install shows Default as selected.
		themeBean.setSelected(TextUtils.equals("Default", IWSp.with().getString("theme_name", "Default")));
		themeBeans.add(0, themeBean);

		GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
		if (globalBean.isCanSetDarkMode()) {
			//封装深色主题数据
			ThemeBean dark_themeBean = new ThemeBean();
			dark_themeBean.setThemeName("Dark");
			dark_themeBean.setThemeDrawable(R.drawable.wgtres_icon_default_theme);//先用默认图标
			List<ThemeIntroduceBean> dark_introduceBeans = new ArrayList<>();
			ThemeIntroduceBean dark_introduceBean1 = new ThemeIntroduceBean();
			dark_introduceBean1.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_1);
			dark_introduceBeans.add(dark_introduceBean1);

			ThemeIntroduceBean dark_introduceBean2 = new ThemeIntroduceBean();
			dark_introduceBean2.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_2);
			dark_introduceBeans.add(dark_introduceBean2);

			ThemeIntroduceBean dark_introduceBean3 = new ThemeIntroduceBean();
			dark_introduceBean3.setThemeIntroduceDrawable(R.drawable.wgtres_bg_default_theme_3);
			dark_introduceBeans.add(dark_introduceBean3);

			dark_themeBean.setIntroduceBeans(dark_introduceBeans);
			dark_themeBean.setThemeDataLength(1000);
			dark_themeBean.setSelected(TextUtils.equals("Dark", IWSp.with().getString("theme_name", "Dark")));

			themeBeans.add(1, dark_themeBean);
		}
	}

	/**
	 * test theme data!
	 */
	private void packageTestData()
	{
		//test 封装默认主题数据
		packageDefaultThemeData();
		//封装本地已下载的数据
		packageLocalDownloadTheme();

		//封装远程未下载的数据
		ThemeBean customTheme = new ThemeBean();
		// Appends one remote, not-yet-downloaded entry with a thumbnail, three preview images, a
		// data length and a download URL, after the built-in and downloaded entries.
		customTheme.setThemeName("Coooool");
		customTheme.setThemeThumbUrl("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2022%2F0415%2F686fb5a6j00raca2v002zc000hs00qnc.jpg&thumbnail=660x2147483647&quality=80&type=jpg");
		List<ThemeIntroduceBean> coooool_introduces = new ArrayList<>();

		ThemeIntroduceBean introduceBean_1 = new ThemeIntroduceBean();
		introduceBean_1.setThemeIntroduceUrl("https://static.oneplus.cn/data/attachment/forum/202105/06/112829n6zz0egememllgu0.jpg");
		coooool_introduces.add(introduceBean_1);

		ThemeIntroduceBean introduceBean_2 = new ThemeIntroduceBean();
		introduceBean_2.setThemeIntroduceUrl("https://static.oneplus.cn/data/attachment/forum/202105/06/112829n6zz0egememllgu0.jpg");
		coooool_introduces.add(introduceBean_2);

		ThemeIntroduceBean introduceBean_3 = new ThemeIntroduceBean();
		introduceBean_3.setThemeIntroduceUrl("https://static.oneplus.cn/data/attachment/forum/202105/06/112829n6zz0egememllgu0.jpg");
		coooool_introduces.add(introduceBean_3);

		customTheme.setIntroduceBeans(coooool_introduces);
		customTheme.setThemeDataLength(1024);
		customTheme.setThemeDownloadUrl("http://203.0.113.10/theme_skin.skin");
		customTheme.setDefaultTheme(false);
		customTheme.setSelected(!TextUtils.equals("Default", IWSp.with().getString("theme_name", "Default")));

		themeBeans.add(customTheme);

	}

	/**
	 * Each subdirectory of SKIN_PATH is one downloaded theme; its list entry is rebuilt from the
	 * JSON saved under "theme_data_" + directory name by processSwitchTheme. Directories with no
	 * saved JSON, or JSON that does not parse to a bean, are skipped.
	 */
	private void packageLocalDownloadTheme()
	{
		//封装当前已下载的主题
		File file = FileUtils.getFileByPath(ThemeSPKey.SKIN_PATH);
		// listFiles returns null when SKIN_PATH is not a directory or cannot be read, so that case
		// adds nothing.
		if (file != null && file.exists() && file.listFiles() != null)
		{
			File[] list = file.listFiles();
			for (File value : list)
			{//每个主题相当是一个单独的文件夹存放
				String name = value.getName();

				//主题数据的key为 theme_data_ + 文件夹名
				String objectStr = IWSp.with().getString("theme_data_" + name);
				if (!TextUtils.isEmpty(objectStr)) {

					ThemeBean themeBean = GsonUtils.fromJson(objectStr, ThemeBean.class);
					if (themeBean != null) {

						themeBean.setSelected(TextUtils.equals(themeBean.getThemeName(), IWSp.with().getString("theme_name", "Default")));
						// The download flag makes packageOnlineThemeData leave these entries
						// unchanged when remote data arrives.
						themeBean.setDownload(true);
						themeBeans.add(themeBean);
					}
				}
			}
		}
	}

	/**
	 * 通过远端接口，更新本地主题数据
	 */
	private void queryThemeData()
	{
		// Returns early when theme switching is disabled; otherwise the remote list is merged into
		// themeBeans through packageOnlineThemeData, and failures are only logged.
		GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
		if (!globalBean.isSupportThemeSwitching()) {
			return;
		}

		BaseNetApiManager.getInstance().createService(ApiService.class).getThemeList().enqueue(new IWCallBack<BaseResp<ThemeDataResp>>()
		{
			@Override
			public void onSuccess(BaseResp<ThemeDataResp> response)
			{
				if (response.isSuccess() && response.getData() != null) {
					packageOnlineThemeData(response.getData().getThemeList());
				} else {
					LogUtils.d("ThemeService：queryThemeData->" + response.getResultMsg());
				}
			}

			@Override
			public void onError(BaseResp response)
			{
				LogUtils.d("ThemeService：queryThemeData->" + response.getResultMsg());
			}
		});
	}

	private boolean isContextFinish(Context context)
	{
		// A null context counts as finished, an Activity counts as finished while finishing, and
		// any other context such as the application never does.
		if (context == null) {
			return true;
		}
		if (context instanceof Activity) {
			return ((Activity) context).isFinishing();
		}
		return false;
	}

	private boolean isFragmentFinish(Fragment fragment)
	{
		// Null or detached fragments count as finished; no other fragment state is checked.
		if (fragment == null) {
			return true;
		}
		if (fragment.isDetached()) {
			return true;
		}
		return false;
	}

	public void queryThemeDetail(Context context, String themeId, ThemeDetailListener themeDetailListener)
	{
		// Wraps the listener so the result is dropped once the context is null or its Activity is
		// finishing; a null listener is allowed.
		queryThemeDetail(themeId, (success) -> {
			if (isContextFinish(context)) {
				return;
			}
			if (themeDetailListener != null) {
				themeDetailListener.onResult(success);
			}
		});
	}

	private void queryThemeDetail(String themeId, ThemeDetailListener themeDetailListener)
	{
		// Fills in the package URL and preview list of the first list entry whose id matches
		// themeId. Failure, or a response without data, shows the server message as a toast and
		// reports false.
		ThemeDetailReq themeDetailReq = new ThemeDetailReq();
		themeDetailReq.setThemeId(themeId);

		BaseNetApiManager.getInstance().createService(ApiService.class).getThemeDetail(themeDetailReq).enqueue(new IWCallBack<BaseResp<ThemeDetailResp>>()
		{
			@Override
			public void onSuccess(BaseResp<ThemeDetailResp> response)
			{
				if (!response.isSuccess() || response.getData() == null) {
					IWToastUtils.showToast(response.getResultMsg());
					if (themeDetailListener != null) {
						themeDetailListener.onResult(false);
					}
					return;
				}

				ThemePackageBean themePackageBean = response.getData()
						.getThemePackage();
				List<ThemeIntroduceBean> themePreviewBeans = response.getData()
						.getThemePreviewList();

				// Entries are matched by id, not by name; when no entry matches, nothing is
				// updated but the listener still receives true.
				for (ThemeBean themeBean : themeBeans) {
					if (TextUtils.equals(themeId, themeBean.getThemeId())) {
						themeBean.setThemeDownloadUrl(themePackageBean.getPackageUrl());
						themeBean.setIntroduceBeans(themePreviewBeans);
						break;
					}
				}

				if (themeDetailListener != null) {
					themeDetailListener.onResult(true);
				}
			}

			@Override
			public void onError(BaseResp response)
			{
				IWToastUtils.showToast(response.getResultMsg());
				if (themeDetailListener != null) {
					themeDetailListener.onResult(false);
				}
			}

		});
	}

	/**
	 * 封装远端theme对象
	 *
	 * @param newRemoteThemes 远程主题列表
	 */
	private void packageOnlineThemeData(List<ThemeBean> newRemoteThemes)
	{
		// Merges remote themes into themeBeans by name. For example, with [Default, Dark,
		// Ocean(downloaded)] and remote [Default, Ocean, Forest], Default is skipped, Ocean is
		// left alone because it is downloaded, and Forest is appended. A matched entry that is not
		// downloaded has its fields overwritten in place, keeping its selection flag, previews and
		// download URL.
		if (newRemoteThemes == null || newRemoteThemes.isEmpty()) {
			return;
		}

		//当前已有的非默认主题
		CopyOnWriteArrayList<ThemeBean> sources = new CopyOnWriteArrayList<>();
		// The snapshot excludes only Default, so a remote Dark entry updates the built-in Dark
		// bean. Remote entries appended below are not added to it, so a name repeated within one
		// response is appended each time.
		for (ThemeBean themeBean : themeBeans) {
			if (TextUtils.equals(themeBean.getThemeName(), "Default")) {
				continue;
			}
			sources.add(themeBean);
		}

		for (ThemeBean newTheme : newRemoteThemes) {
			if (TextUtils.equals(newTheme.getThemeName(), "Default")) {
				continue;
			}

			if (sources.isEmpty()) {
				themeBeans.add(newTheme);
				continue;
			}

			ThemeBean source = null;
			for (ThemeBean temp : sources) {
				if (TextUtils.equals(temp.getThemeName(), newTheme.getThemeName())) {
					source = temp;
					break;
				}
			}
			if (source == null) {
				themeBeans.add(newTheme);
			} else {
				//已下载的主题不更新
				if (source.isDownload()) {
					continue;
				}

				source.setThemeId(newTheme.getThemeId());
				source.setThemeCode(newTheme.getThemeCode());
				source.setThemeName(newTheme.getThemeName());
				source.setThemeDesc(newTheme.getThemeDesc());
				source.setThemeThumbUrl(newTheme.getThemeThumbUrl());
				source.setThemeDataDisplay(newTheme.getThemeDataDisplay());
				source.setThemeDataLength(newTheme.getThemeDataLength());
			}
		}
	}

	/**
	 * 查询远端配置文件信息，更新本地配置文件
	 */
	private synchronized void queryPropertyData()
	{
		LogUtils.d("ThemeService : queryPropertyData");
		//拉取远程配置文件，未配置地址时使用默认地址
		String url = AppEnvConfigManager.getInstance().getEcarePropertyJsonUrl();
		if (TextUtils.isEmpty(url)) {
			url = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/property/cx/property.json";
		}

		BaseNetApiManager.getInstance().createService(ApiService.class).getPropertyJson(url).enqueue(new Callback<HashMap>()
		{
			@Override
			public void onResponse(Call<HashMap> call, Response<HashMap> response)
			{
				try {
					//无版本更新
					if (response.code() == 304) {
						// HTTP 304 means the server copy has not changed, so the loaded property
						// data is kept and only the theme list is refreshed.
						LogUtils.d("ThemeService : property data-> 304");
						queryThemeData();
						return;
					}

					// An empty body keeps the current property data and skips the theme list
					// refresh.
					if (response.body() == null) {
						LogUtils.d("ThemeService : property data ->response data is null, load local data");
						return;
					}
					//重新初始化Property对象
					IWProperty.getInstance().loader().from(JsonUtils.toJson(response.body())).update();
					//保存远程下载的配置文件数据
					IWSp.with().put("mmkv_property_data", matchJsonString(IWProperty.getInstance().getRootObject()));
					// Stores the app version code with the cached copy so
					// loadLocalDefaultPropertyData only trusts it under the same app version.
					IWSp.with().put("mmkv_property_version", AppUtils.getAppVersionCode());

					queryThemeData();
					return;
				} catch (Exception e) {
					// Any exception while applying the remote data is only logged; the cache may
					// be left untouched and the theme list is not refreshed.
					LogUtils.d("ThemeService : property data-> Exception");
				}
			}

			@Override
			public void onFailure(Call<HashMap> call, Throwable t)
			{
				// A network failure reloads the local property data, using the cached copy when
				// its saved version matches.
				LogUtils.d("ThemeService : property data-> onFailure:" + t.getMessage());
				//load localProperty
				loadLocalDefaultPropertyData();
			}
		});
	}

	/**
	 * 加载主题 token 文件
	 */
	private void loadTokenData(File tokenFile)
	{
		// Uses update on the existing token set, unlike the built-in loaders, which clear and then
		// load. Parse and IO errors are only logged.
		try {
			IWToken.getInstance().loader()
					.from(tokenFile).update();
		} catch (JSONException e) {
			LogUtils.e("JSONException");
		} catch (IOException e) {
			LogUtils.e("IOException");
		}
	}

	/**
	 * 加载本地当前主题的 token
	 */
	private void loadLocalDefaultTokenData()
	{
		// Loads the tokens for the saved theme: built-in tokens for Default, dark or built-in
		// tokens for Dark depending on the global setting, and otherwise token.json from that
		// theme's directory under SKIN_PATH.
		String themeName = IWSp.with().getString("theme_name", "Default");
		//默认主题时加载本地内置 token
		if (TextUtils.equals("Default", themeName)) {
			loadDefaultTokenData();
			//判断是否切换了其他皮肤包
			if (isSwitchCustomTheme()) {
				IWSp.with().put("Default", "COMPLETE");

				String tokenPath = ThemeSPKey.SKIN_PATH + themeName + File.separator + "token.json";
				File tokenFile = new File(tokenPath);
				if (tokenFile.exists()) {
					loadTokenData(tokenFile);
				}
			} else {
				IWSp.with().put("Default", "IN_USE");
			}
		} else if (TextUtils.equals("Dark", themeName)) {
			// With dark mode disabled, a saved Dark theme falls back to the default tokens, and
			// loadDefaultTokenData also rewrites theme_name to "Default".
			GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
			//支持深色
			if (globalBean.isCanSetDarkMode()) {
				loadDarkTokenData();
			} else {
				//当前主题为深色模式并且禁用深色模式，使用默认配色
				loadDefaultTokenData();
			}
		} else {

			String tokenPath = ThemeSPKey.SKIN_PATH + themeName + File.separator + "token.json";
			File tokenFile = new File(tokenPath);
			// A skin without token.json is not marked IN_USE and no tokens are loaded here for it.
			if (tokenFile.exists()) {
				IWSp.with().put(themeName, "IN_USE");
				loadTokenData(tokenFile);
			}
		}
	}

	private void loadLocalDefaultTokenData(String themeName)
	{
		try {
			//按主题名查找 raw 资源
			int identifier = application.getApplication().getResources()
					.getIdentifier(themeName, "raw", application.getApplication().getPackageName());
			//初始化Token对象
			IWToken.getInstance().loader().from(application.getApplication(), identifier).update();

		} catch (Exception e) {
			LogUtils.d(this, "load " + themeName + ".json error, use default json");
		}
	}

	/**
	 * 加载本地默认主题配置文件
	 */
	private void loadDefaultTokenData()
	{
		// Persists Default as the active theme, clears the token set and loads the bundled
		// local_token resource. When "Default_name" holds another name, for example "Spring", the
		// raw resource of that name is then applied on top.
		try {
			IWSp.with().put("theme_name", "Default");
			IWSp.with().put("Default", "IN_USE");
			//初始化Token对象
			IWToken.getInstance().clear();
			IWToken.getInstance().loader().from(application.getApplication(),
			                                    R.raw.local_token).load();
		} catch (JSONException e) {
			LogUtils.e("JSONException");
		} catch (IOException e) {
			LogUtils.e("IOException");
		}

		IWSp.with().put("Default", "IN_USE");
		String currentDefaultThemeName = getCurrentDefaultThemeName();
		if (!StringUtils.equals("Default", currentDefaultThemeName)) {
			loadLocalDefaultTokenData(currentDefaultThemeName);
		}
	}

	private String getCurrentDefaultThemeName()
	{
		return IWSp.with().getString("Default_name", "Default");
	}

	/**
	 * 加载本地深色模式主题配置文件
	 */
	private void loadDarkTokenData()
	{
		// Same as the default loader but for the bundled dark tokens; it applies no overlay and
		// does not read "Default_name".
		try {
			IWSp.with().put("theme_name", "Dark");
			IWSp.with().put("Dark", "IN_USE");
			//初始化Token对象
			IWToken.getInstance().clear();
			IWToken.getInstance().loader().from(application.getApplication(),
			                                    R.raw.local_dark_token).load();
		} catch (JSONException e) {
			LogUtils.e("JSONException");
		} catch (IOException e) {
			LogUtils.e("IOException");
		}

	}

	/**
	 * 加载本地默认配置文件
	 */
	private void loadLocalDefaultPropertyData()
	{
		// Uses the cached remote property JSON only when it is non-empty, not the text "null", and
		// was saved under the current app version code. For example, a copy saved at version 120
		// is ignored after an update to 121 and the bundled local_property is loaded until the
		// next remote fetch.
		LogUtils.d("ThemeService : loadLocalDefaultPropertyData");
		try {
			//判断本地是否有数据
			String mmkvProperty = IWSp.with().getString("mmkv_property_data", "");
			int mmkvPropertyVersion = IWSp.with().getInt("mmkv_property_version", 0);
			if (!StringUtils.isEmpty(mmkvProperty) && !"null".equals(mmkvProperty) && AppUtils.getAppVersionCode() == mmkvPropertyVersion) {
				IWProperty.getInstance().loader().from(mmkvProperty).load();
			} else {
				//初始化Property对象
				IWProperty.getInstance().loader().from(application.getApplication(),
				                                       R.raw.local_property).load();
			}
		} catch (JSONException e) {
			LogUtils.e("init property.json JSONException");
		} catch (IOException e) {
			LogUtils.e("init property.json IOException");
		}
	}

	/**
	 * Returns the stored state for a theme, or "NO_DOWNLOAD" when nothing is stored; the states
	 * this class writes are NO_DOWNLOAD, DOWNLOADING, COMPLETE and IN_USE.
	 */
	public String getTargetThemeType(String skinName)
	{
		return IWSp.with().getString(skinName, "NO_DOWNLOAD");
	}

	public ThemeBean getTargetTheme(String themeId)
	{
		// Returns the first entry with an equal id, or null. TextUtils.equals treats two nulls as
		// equal, so a null themeId matches an entry with no id.
		for (ThemeBean themeBean : themeBeans) {
			if (TextUtils.equals(themeId, themeBean.getThemeId())) {
				return themeBean;
			}
		}
		return null;
	}

	/**
	 * 获取当前主题
	 */
	public String getInUseTheme()
	{
		// Unlike the other reads of "theme_name", this one passes no fallback value.
		return IWSp.with().getString("theme_name");
	}

	/**
	 * 获取theme列表
	 */
	public CopyOnWriteArrayList<ThemeBean> getThemeBeans()
	{
		// Returns the live list, so callers see later additions and selection changes.
		// CopyOnWriteArrayList iterators work on a snapshot, so iterating while another thread
		// switches themes does not throw.
		return themeBeans;
	}

	public void switchLoginTheme(String themeName)
	{
		// Runs asynchronously on the pool and has no effect while a custom theme is active.
		switchLoginDefaultTheme(themeName);
	}


	/**
	 * 本地 &  远程下载的都是自定义主题
	 */
	private boolean isSwitchCustomTheme()
	{
		// A theme counts as custom when its name is not in localThemeBeans; "Dark" is not
		// registered there unless listed in "extraDefaultToken", so an active Dark theme counts as
		// custom.
		String openTheme = IWSp.with().getString("theme_name", "Default");
		return !isDefaultTheme(openTheme);
	}

	/**
	 * 是否是内置的主题
	 */
	private boolean isDefaultTheme(String openTheme)
	{
		for (ThemeBean localThemeBean : localThemeBeans) {
			if (StringUtils.equals(localThemeBean.getThemeName(), openTheme)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * 切换主题
	 */
	public void switchTheme(String openTheme, String downloadUrl)
	{
		// Built-in names switch directly; any other name switches when its archive is fully
		// downloaded and otherwise starts a download, which switches once it has been unpacked.
		if (TextUtils.equals("Default", openTheme)) {
			switchTheme("Default");
			return;
		}
		if (TextUtils.equals("Dark", openTheme)) {
			switchTheme("Dark");
			return;
		}
		// The check has side effects: a theme that does not pass it is reset to NO_DOWNLOAD before
		// the download starts.
		if (isThemeDownloadComplete(openTheme)) {
			switchTheme(openTheme);
		} else {
			processDownloadTheme(openTheme, downloadUrl);
		}
	}

	private void processDownloadTheme(String openTheme, String downloadUrl)
	{
		// With no URL the list is rebuilt from the built-in and downloaded themes, and the
		// property query then refreshes the remote entries through queryThemeData.
		if (TextUtils.isEmpty(downloadUrl)) {
			IWToastUtils.showToast("Theme url is null");

			clearData();
			themeBeans.clear();
			packageDefaultThemeData();
			packageLocalDownloadTheme();

			queryPropertyData();
			return;
		}
		// Removes leftovers of an earlier attempt and resets the state before the new transfer
		// begins.
		FileUtils.deleteAllInDir(ThemeSPKey.SKIN_PATH + openTheme + File.separator);
		IWSp.with().put(openTheme, "NO_DOWNLOAD");

		BaseNetApiManager.getInstance().createService(ApiService.class).downloadSkin(downloadUrl)
				.enqueue(new IWCallBack<ResponseBody>()
				{
					@Override
					public void onSuccess(ResponseBody response)
					{
						// The body is written and unzipped on the pool, not on the network
						// callback thread; a delay of 0 runs it as soon as a pool thread is free.
						scheduler.schedule(() -> {
							processDownloadSkin(response, openTheme);
						}, 0, TimeUnit.MILLISECONDS);
					}

					@Override
					public void onError(BaseResp response)
					{
						IWToastUtils.showToast(response.getResultMsg());
					}
				});
	}

	private boolean isThemeDownloadComplete(String skinName)
	{
		// Only the exact state COMPLETE together with an existing download.skin counts as
		// complete; otherwise the state is reset to NO_DOWNLOAD.
		String targetDownloadFile = ThemeSPKey.SKIN_PATH + skinName + "/download.skin";
		boolean localFile = FileUtils.isFileExists(targetDownloadFile);
		String targetThemeType = getTargetThemeType(skinName);
		if (!(localFile && TextUtils.equals(targetThemeType, "COMPLETE"))) {
			IWSp.with().put(skinName, "NO_DOWNLOAD");
			FileUtils.deleteAllInDir(targetDownloadFile);
			return false;
		}
		return true;
	}

	/**
	 * Same steps as switchDefaultTheme but posts no restart event; used when the server reports no
	 * pushed theme.
	 */
	private void switchDefaultThemeNoEvent()
	{
		String beforeTheme = IWSp.with().getString("theme_name");

		loadDefaultTokenData();
		//存储当前主题
		IWSp.with().put("theme_name", "Default");
		IWSp.with().put(beforeTheme, "COMPLETE");
		// Written after the previous theme is marked COMPLETE, so when the previous theme was
		// itself Default it ends up IN_USE.
		IWSp.with().put("Default", "IN_USE");

		for (ThemeBean themeBean : themeBeans) {
			themeBean.setSelected(TextUtils.equals("Default", themeBean.getThemeName()));
		}

		downloadCompleteNotify("Default");
	}


	/**
	 * switch Default theme
	 */
	private void switchDefaultTheme()
	{
		// Loads the default tokens, marks the previous theme COMPLETE and Default IN_USE, and
		// moves the selection flag. It then notifies any listener registered under "Default" and
		// posts "event_theme_restart" on EventBus for subscribers to rebuild the UI.
		String beforeTheme = IWSp.with().getString("theme_name");

		loadDefaultTokenData();
		//存储当前主题
		IWSp.with().put("theme_name", "Default");
		IWSp.with().put(beforeTheme, "COMPLETE");
		IWSp.with().put("Default", "IN_USE");

		for (ThemeBean themeBean : themeBeans) {
			themeBean.setSelected(TextUtils.equals("Default", themeBean.getThemeName()));
		}

		downloadCompleteNotify("Default");

		//通知换肤成功！
		EventMessage message = new EventMessage();
		message.setEventType("event_theme_restart");
		EventBus.getDefault().post(message);
	}

	/**
	 * switch Dark theme
	 */
	private void switchDarkTheme()
	{
		String beforeTheme = IWSp.with().getString("theme_name");

		loadDarkTokenData();
		//存储当前主题
		IWSp.with().put("theme_name", "Dark");
		IWSp.with().put(beforeTheme, "COMPLETE");
		// Written after the previous theme is marked COMPLETE, so switching from Dark to Dark
		// leaves Dark IN_USE.
		IWSp.with().put("Dark", "IN_USE");

		for (ThemeBean themeBean : themeBeans) {
			themeBean.setSelected(TextUtils.equals("Dark", themeBean.getThemeName()));
		}

		downloadCompleteNotify("Dark");

		//通知换肤成功！
		EventMessage message = new EventMessage();
		message.setEventType("event_theme_restart");
		EventBus.getDefault().post(message);
	}

	/**
	 * Built-in names are delegated. Any other theme needs a directory of that exact name under
	 * SKIN_PATH containing token.json; with it the tokens are loaded, the states and selection are
	 * updated and the bean JSON is saved, otherwise the switch falls back or is refused with a
	 * failure notification.
	 */
	private void processSwitchTheme(String openTheme)
	{
		if (TextUtils.equals("Default", openTheme)) {
			switchDefaultTheme();
			return;
		}

		if (TextUtils.equals("Dark", openTheme)) {
			switchDarkTheme();
			return;
		}

		//遍历下载的文件以免意外，判断对象是否存在
		File file = FileUtils.getFileByPath(ThemeSPKey.SKIN_PATH);
		String targetThemeDir = ThemeSPKey.SKIN_PATH + openTheme;

		if (file != null && file.exists() && file.listFiles() != null) {
			File[] list = file.listFiles();
			for (File value : list) {
				if (TextUtils.equals(value.getName(), openTheme)) {

					String tokenPath = ThemeSPKey.SKIN_PATH + openTheme + File.separator + "token.json";
					File tokenFile = new File(tokenPath);
					if (!tokenFile.exists()) {
						IWToastUtils.showToast("The " + openTheme + " `s token is not downloaded");
						//没有token无法使用该主题，改用默认主题
						switchDefaultTheme();
						// Set after switchDefaultTheme, which marks the previous theme COMPLETE,
						// so this theme ends up NO_DOWNLOAD even if it was the previous one.
						IWSp.with().put(openTheme, "NO_DOWNLOAD");
						downloadFailedNotify(openTheme);
						return;
					} else {
						loadTokenData(tokenFile);
					}

					// Read before theme_name is overwritten; switching from Ocean to Forest leaves
					// Ocean COMPLETE and Forest IN_USE.
					String beforeTheme = IWSp.with().getString("theme_name", "Default");
					//存储当前主题
					IWSp.with().put("theme_name", openTheme);
					IWSp.with().put(openTheme, "IN_USE");
					IWSp.with().put(beforeTheme, "COMPLETE");


					ThemeBean selectedTheme = null;
					for (ThemeBean themeBean : themeBeans) {
						if (TextUtils.equals(openTheme, themeBean.getThemeName())) {
							themeBean.setSelected(true);
							selectedTheme = themeBean;
						} else {
							themeBean.setSelected(false);
						}
					}
					// The bean JSON is saved as "theme_data_" + name so packageLocalDownloadTheme
					// can rebuild the entry on the next start; a theme missing from the list is
					// switched without saving it.
					if (selectedTheme != null) {
						String json = JsonUtils.toJson(selectedTheme);
						IWSp.with().put("theme_data_" + openTheme, json);
					}

					IWToastUtils.showToast(IWI18n.getInstance().t("lb_replaced_successfully", "Replaced successfully"));
					//通知换肤成功！
					EventMessage message = new EventMessage();
					message.setEventType("event_theme_restart");
					EventBus.getDefault().post(message);
					return;
				}
			}
			// Reached when SKIN_PATH lists no directory with this name; the state is reset and any
			// directory at that path is emptied.
			IWToastUtils.showToast("The " + openTheme + " is not downloaded, please download it first");
			IWSp.with().put(openTheme, "NO_DOWNLOAD");
			FileUtils.deleteAllInDir(targetThemeDir);
			downloadFailedNotify(openTheme);
		} else {
			IWToastUtils.showToast("The " + openTheme + " is not downloaded, please download it first");
			IWSp.with().put(openTheme, "NO_DOWNLOAD");
			FileUtils.deleteAllInDir(targetThemeDir);
			downloadFailedNotify(openTheme);
		}
	}


	/**
	 * Applies a server-pushed theme on the ordered switch thread. The token file is rewritten from
	 * the response before it is loaded, and "THEME_NAME_LATEST" is cleared after a successful or
	 * token-less switch so the push is applied once.
	 */
	public void switchTheme(String openTheme, ThemesLatestResp themesLatestResp)
	{
		switchScheduler.schedule(() -> {
			if (TextUtils.equals("Default", openTheme)) {
				switchDefaultTheme();
				return;
			}

			if (TextUtils.equals("Dark", openTheme)) {
				switchDarkTheme();
				return;
			}

			//遍历下载的文件以免意外，判断对象是否存在
			File file = FileUtils.getFileByPath(ThemeSPKey.SKIN_PATH);
			String targetThemeDir = ThemeSPKey.SKIN_PATH + openTheme;

			if (file != null && file.exists() && file.listFiles() != null) {
				File[] list = file.listFiles();
				for (File value : list) {
					if (TextUtils.equals(value.getName(), openTheme)) {

						String tokenPath = ThemeSPKey.SKIN_PATH + openTheme + File.separator + "token.json";
						File tokenFile = new File(tokenPath);
						if (!tokenFile.exists()) {
							IWToastUtils.showToast("The " + openTheme + " `s token is not downloaded");
							//没有token无法使用该主题，改用默认主题
							switchDefaultTheme();
							IWSp.with().put(openTheme, "NO_DOWNLOAD");
							IWSp.with().put("THEME_NAME_LATEST", "");
							return;
						} else {
							// processThemeLatest runs first so loadTokenData reads the token JSON
							// just written from the response.
							processThemeLatest(openTheme, themesLatestResp.getData());
							loadTokenData(tokenFile);
						}

						String beforeTheme = IWSp.with().getString("theme_name", "Default");
						//存储当前主题
						IWSp.with().put("theme_name", openTheme);
						IWSp.with().put(openTheme, "IN_USE");
						IWSp.with().put(beforeTheme, "COMPLETE");
						IWSp.with().put("THEME_NAME_LATEST", "");

						//通知换肤成功！
						EventMessage message = new EventMessage();
						message.setEventType("event_theme_restart");
						EventBus.getDefault().post(message);
						return;
					}
				}
				// A missing directory leaves "THEME_NAME_LATEST" set, so a later loadTheme tries
				// again.
				IWToastUtils.showToast("The " + openTheme + " is not downloaded, please download it first");
				FileUtils.deleteAllInDir(targetThemeDir);
			} else {
				IWToastUtils.showToast("The " + openTheme + " is not downloaded, please download it first");
				FileUtils.deleteAllInDir(targetThemeDir);
			}
		}, 0, TimeUnit.MILLISECONDS);
	}

	/**
	 * 切换主题
	 */
	public void switchTheme(String openTheme)
	{
		// Returns immediately; the single-thread executor runs switches one at a time in the order
		// they were requested.
		switchScheduler.schedule(() -> {
			processSwitchTheme(openTheme);
		}, 0, TimeUnit.MILLISECONDS);
	}

	private void switchLoginDefaultTheme(String openTheme)
	{
		// Runs on the shared pool, not the ordered switch executor.
		scheduler.schedule(() -> {
			processSwitchDefaultTheme(openTheme);
		}, 0, TimeUnit.MILLISECONDS);

	}

	/**
	 * Records the login default name and reloads the default tokens with that overlay, with no
	 * event and no selection change; nothing happens while a custom theme is active.
	 */
	private void processSwitchDefaultTheme(String openTheme)
	{
		boolean switchCustomTheme = isSwitchCustomTheme();
		if (switchCustomTheme) {
			return;
		}

		IWSp.with().put("Default_name", openTheme);
		loadDefaultTokenData();
	}

	/**
	 * 去除 JSON 字符串中的双反斜杠
	 */
	private String matchJsonString(JsonObject jsonObject)
	{
		// Removes every occurrence of two consecutive backslash characters from the JSON text; for
		// example, a\\b becomes ab.
		return jsonObject.toString().replace("\\\\", "");
	}

	private String matchJsonString(String jsonStr)
	{
		// Applies the same double-backslash removal to a plain string.
		return jsonStr.replace("\\\\", "");
	}

	/**
	 * 保存并解压下载的皮肤包
	 */
	private void processDownloadSkin(ResponseBody response, String skin)
	{
		// Runs on the pool. The body is streamed to download.skin inside the theme directory with
		// progress callbacks; on success the entries are checked, unzipped beside it, marked
		// COMPLETE and switched to. On failure the directory is emptied, which also removes the
		// archive, and the state is reset to NO_DOWNLOAD.
		InputStream source = response.byteStream();
		response.contentLength();
		String downloadSkinPath = ThemeSPKey.SKIN_PATH + skin + "/download.skin";
		String unzipFilePath = ThemeSPKey.SKIN_PATH + skin + File.separator;

		//通知开始下载
		downloadStartNotify(skin);
		IWSp.with().put(skin, "DOWNLOADING");
		//下载资源文件,皮肤包，包含token配置文件
		if (FileIOUtils.writeFileFromIS(downloadSkinPath,
		                                source,
		                                (progress) -> {
			                                //通知下载进度
			                                downloadProgressNotify(skin, progress);
		                                })) {

			LogUtils.d("ThemeService", "download complete");

			try {
				LogUtils.d("ThemeService", "start unzip");
				// Checked before extracting, so an archive with any entry resolving outside the
				// theme directory is rejected and nothing is unzipped.
				checkZipEntries(downloadSkinPath, unzipFilePath);
				ZipUtils.unzipFile(downloadSkinPath, unzipFilePath);
				IWSp.with().put(skin, "COMPLETE");
				//通知完成下载
				downloadCompleteNotify(skin);
				LogUtils.d("ThemeService", "unzip complete");

				// The switch runs directly on this pool thread once the archive is unpacked.
				processSwitchTheme(skin);
			} catch (IOException e) {
				downloadFailedNotify(skin);
				FileUtils.deleteAllInDir(unzipFilePath);
				IWSp.with().put(skin, "NO_DOWNLOAD");
				LogUtils.d("ThemeService", "unzip exception");
			}

		} else {
			//通知失败下载
			downloadFailedNotify(skin);
			FileUtils.deleteAllInDir(unzipFilePath);
			IWSp.with().put(skin, "NO_DOWNLOAD");
			LogUtils.d("ThemeService", "download error");
		}
	}

	/**
	 * 校验压缩包内的文件都解压到目标目录下
	 */
	private static void checkZipEntries(String zipFilePath, String destDirPath) throws IOException
	{
		// Canonical paths resolve ".." and symbolic links. With destination /skins/Ocean,
		// "img/a.png" resolves to /skins/Ocean/img/a.png and passes, while "../x" resolves to
		// /skins/x and throws. The trailing separator on the prefix keeps /skins/Ocean2/a from
		// passing as inside /skins/Ocean.
		File destDir = new File(destDirPath);
		String destCanonical = destDir.getCanonicalPath();
		String destPrefix = destCanonical.endsWith(File.separator) ? destCanonical : destCanonical + File.separator;
		try (ZipFile zipFile = new ZipFile(zipFilePath)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				String name = entries.nextElement().getName();
				String entryPath = new File(destDir, name).getCanonicalPath();
				// An entry resolving to the destination directory itself, such as "./", is
				// allowed.
				if (!entryPath.equals(destCanonical) && !entryPath.startsWith(destPrefix)) {
					throw new IOException("Invalid zip entry: " + name);
				}
			}
		}
	}

	private void downloadStartNotify(final String skinName)
	{
		// The containsKey check avoids posting to the UI thread when no listener exists; the
		// lookup is repeated there because the listener may have been removed in between.
		if (downloadStateListenerConcurrentHashMap.containsKey(skinName)) {
			ThreadUtils.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					DownloadStateListener listener = downloadStateListenerConcurrentHashMap.get(skinName);
					if (listener != null) {
						listener.onStart();
					}
				}
			});
		}
	}

	private void downloadProgressNotify(final String skinName, final double progress)
	{
		// Every progress callback is logged, whether or not a listener is registered.
		LogUtils.d("ThemeService", skinName + " download->" + progress);
		if (downloadStateListenerConcurrentHashMap.containsKey(skinName)) {
			ThreadUtils.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					DownloadStateListener listener = downloadStateListenerConcurrentHashMap.get(skinName);
					if (listener != null) {
						listener.onProgress(progress);
					}
				}
			});
		}
	}

	private void downloadCompleteNotify(String skinName)
	{
		if (downloadStateListenerConcurrentHashMap.containsKey(skinName)) {
			ThreadUtils.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					DownloadStateListener listener = downloadStateListenerConcurrentHashMap.get(skinName);
					if (listener != null) {
						listener.onFinish();
					}
				}
			});
		}
	}

	private void downloadFailedNotify(String skinName)
	{
		if (downloadStateListenerConcurrentHashMap.containsKey(skinName)) {
			ThreadUtils.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					DownloadStateListener listener = downloadStateListenerConcurrentHashMap.get(skinName);
					if (listener != null) {
						listener.onFailure();
					}
				}
			});
		}
	}

	public void registerDownloadListener(String themeName, DownloadStateListener downloadStateListener)
	{
		// Replaces any earlier listener for the same name; ConcurrentHashMap rejects a null name
		// or listener with a NullPointerException.
		downloadStateListenerConcurrentHashMap.put(themeName, downloadStateListener);
	}

	public void unRegisterDownloadListener(String themeName)
	{
		downloadStateListenerConcurrentHashMap.remove(themeName);
	}

	private void loadConfig()
	{
		// On an IOException the properties stay empty but non-null, so "extraDefaultToken" is
		// simply absent; errors while closing the stream are ignored.
		property = new Properties();
		InputStream is = null;
		try {
			is = Utils.getApp().getResources().openRawResource(R.raw.theme);
			property.load(is);
		}
		catch (IOException e) {
			LogUtils.d("Upgrade", "no service.properties");
		}
		finally {
			if (is != null) {
				try {
					is.close();
				}
				catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Asks the server for a pushed theme. Without data, or with empty token JSON, the latest-theme
	 * keys are cleared and Default is applied without a restart event. Otherwise the full response
	 * is cached for loadTheme, and the token and images are fetched only when the version differs
	 * from the saved one; errors are ignored.
	 */
	private void checkThemeLatest()
	{
		DxpNetUtil.setSubscribe(application.getApplication().getApplicationContext(),
		                        DxpNetUtil.createApi(ApiService.class).getThemeLatest(),
		                        new DxpCallBack<ThemesLatestResp>()
		                        {
			                        @Override
			                        public void onSuccess(ThemesLatestResp resp)
			                        {
				                        if (resp != null) {
					                        ThemesLatestResp.Data latestThemeData = resp.getData();

					                        if (latestThemeData != null) {
						                        JsonObject tokenJson = latestThemeData.getTokenJson();
						                        if (tokenJson == null || tokenJson.size() == 0) {
							                        clearCurrentTheme(latestThemeData.getThemeName());
							                        switchDefaultThemeNoEvent();
							                        return;
						                        }

						                        IWSp.with().put("THEME_NAME_LATEST_RESP", new Gson().toJson(resp));

						                        String themeName = latestThemeData.getThemeName();

						                        int savedVersion = IWSp.with().getInt("THEME_NAME_LATEST_VERSION", 0);
						                        // For example, saved version 3 and server version 4
						                        // triggers processThemeLatest, while server version
						                        // 3 or a missing version does nothing more.
						                        if (latestThemeData.getVersion() != null && latestThemeData.getVersion().longValue() != savedVersion) {
							                        processThemeLatest(themeName, latestThemeData);
						                        }

					                        } else {
						                        String themeName = IWSp.with().getString("theme_name");

						                        clearCurrentTheme(themeName);
						                        switchDefaultThemeNoEvent();
					                        }
				                        }
			                        }

			                        @Override
			                        public void onError(String message)
			                        {
				                        //do nothing
			                        }

			                        @Override
			                        public void onError(String code, String message)
			                        {
				                        //do nothing
			                        }
		                        });
	}

	private void clearCurrentTheme(String themeName)
	{
		// Resets the cached response, the pending name and the saved version to 0, so the next
		// non-zero server version is treated as new.
		IWSp.with().put("THEME_NAME_LATEST_RESP","");
		IWSp.with().put("THEME_NAME_LATEST", "");
		IWSp.with().put("THEME_NAME_LATEST_VERSION", 0);
	}

	private void processThemeLatest(String themeName, ThemesLatestResp.Data themesLatestRespData)
	{
		if (themesLatestRespData == null) {
			return;
		}


		// The version is saved before the files are written, so a repeat check with the same
		// version skips this step.
		IWSp.with().put("THEME_NAME_LATEST_VERSION", themesLatestRespData.getVersion().longValue());

		String dirStr = ThemeSPKey.SKIN_PATH + themeName;
		File dirFile = new File(dirStr);
		File tokenFile = new File(dirFile, "token.json");

		// Creates the theme directory on first use; otherwise only the old token.json is removed
		// before it is rewritten.
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		} else {
			FileUtils.delete(tokenFile);
		}

		FileIOUtils.writeFileFromString(tokenFile, themesLatestRespData.getTokenJson().toString());

		// Marks the theme as pending so the next loadTheme switches to it.
		IWSp.with().put("THEME_NAME_LATEST", themeName);

		MultiImageDownloader.DownloadCallback downloadCallback = new MultiImageDownloader.DownloadCallback()
		{
			@Override
			public void onSuccess(int index, File file)
			{
				LogUtils.d("图片" + index + "保存成功");
				// The callback index selects the matching illustration, and its status is stored
				// under the theme name followed by that illustration's key.
				ThemesLatestResp.Data.IllustrationList illustrationList = themesLatestRespData.getIllustrationList().get(index);
				IWSp.with().put(themeName + illustrationList.getIllustrationKey(), "IMAGE_COMPLETE");
			}

			@Override
			public void onError(int index, Exception e)
			{
				LogUtils.d("图片" + index + "保存失败");
				ThemesLatestResp.Data.IllustrationList illustrationList = themesLatestRespData.getIllustrationList().get(index);
				IWSp.with().put(themeName + illustrationList.getIllustrationKey(), "IMAGE_ERROR");
			}

			@Override
			public void onAllComplete()
			{
				LogUtils.d("图片全部下载完成");
				// On full or partial completion the version is stored as a long under the theme
				// name key, the same key that otherwise holds the theme's state string.
				IWSp.with().put(themeName, themesLatestRespData.getVersion().longValue());
			}

			@Override
			public void onPartialComplete()
			{
				LogUtils.d("图片部分下载完成");
				IWSp.with().put(themeName, themesLatestRespData.getVersion().longValue());
			}
		};

		MultiImageDownloader downloader = new MultiImageDownloader(Utils.getApp());
		downloader.downloadImages(themeName, themesLatestRespData.getIllustrationList(), "/image/", downloadCallback);
	}


	@Override
	public boolean serve(Context context, String uri, Bundle args)
	{
		// Handles no URIs; returns false for every request.
		return false;
	}

	@Override
	public boolean serve(Context context, String uri, Bundle args, ServeCallback callback)
	{
		// Same as the overload above: no URI is handled and the callback is not used.
		return false;
	}

}
