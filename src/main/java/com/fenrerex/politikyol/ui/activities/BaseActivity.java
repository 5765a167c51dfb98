/*
 * Supplies the shared base for the app's screens. Each screen builds its dependency component and
 * records connectivity in onCreate, runs the subclass's onReady once on its first onResume, and
 * listens on the default EventBus between onStart and onStop. Connectivity messages are routed to
 * the subclass's onNetworkPlay or onNetworkPause on the main thread. It also offers intent-extra
 * lookup, error and message dialogs, an up-arrow toolbar setup and access to the component.
 */
package com.fenrerex.politikyol.ui.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrerex.politikyol.data.messages.ConnectivityMessage;
import com.fenrerex.politikyol.di.components.ActivityComponent;
import com.fenrerex.politikyol.di.components.DaggerActivityComponent;
import com.fenrerex.politikyol.di.modules.AdapterModule;
import com.fenrerex.politikyol.di.modules.ApplicationModule;
import com.fenrerex.politikyol.util.network.Connectivity;
import com.fenrerex.politikyol.util.run.Executable;
import com.fenrerex.py.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
	private MaterialDialog networkDialog;
	/**
	 * Captured once in onCreate; connectivity messages call the subclass hooks but do not change
	 * this value.
	 */
	private Boolean hasNetwork;
	/**
	 * Guards onReady so it runs on the first onResume only; later resumes skip it.
	 */
	private Boolean isReady = false;
	private ActivityComponent component;
	
	@Inject Application application;
	
	@Override
	protected void onCreate(@Nullable final Bundle savedInstance) {
		super.onCreate(savedInstance);
		// The component is built and injected here, so subclasses that call super.onCreate first
		// can use application and component() afterwards.
		component = DaggerActivityComponent.builder()
				.applicationModule(new ApplicationModule(this.getApplication()))
				.adapterModule(new AdapterModule(this)).
				build();
		component.inject(this);
		hasNetwork = Connectivity.isAvailable(this);
	}
	
	/**
	 * Overloads Context.getString(int): reads a String extra from the launching intent, returning
	 * null when the intent has no extras or the key is absent.
	 */
	@Nullable
	public String getString(final String key) throws NullPointerException {
		if(this.getIntent().getExtras() != null) {
			return this.getIntent().getExtras().getString(key);
		} else return null;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(!isReady) {
			onReady();
			isReady = true;
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Registration in onStart and removal in onStop stay paired, so each start registers once
		// and no bus events arrive while stopped; subclass @Subscribe methods are picked up
		// through this same registration.
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
	
	public abstract void onReady();
	public abstract void onNetworkPlay();
	public abstract void onNetworkPause();
	
	@Override
	protected void attachBaseContext(final Context newBase) {
		// Wrapping the base context makes view inflation pass through ViewPump.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNetworkEvent(final ConnectivityMessage message) {
		if(message.isAvailable()) onNetworkPlay();
		else onNetworkPause();
	}
	
	/**
	 * The dialog is built and shown on the first call only; later calls do nothing while the field
	 * stays set, so the mandatory choice of that first call sticks. When mandatory, the dialog
	 * can't be cancelled and its button sends the user to the home screen.
	 */
	public void networkError(final boolean mandatory) {
		if(networkDialog == null) networkDialog = new MaterialDialog.Builder(this)
				.title(R.string.network_error)
				.content(R.string.network_error_content)
				.positiveText(R.string.network_error_button)
				.positiveColor(R.color.defaultBlack)
				.negativeColor(R.color.defaultBlack)
				.cancelable(!mandatory)
				.onPositive((dialog, which) -> {
					dialog.dismiss();
					if(mandatory) end();
				})
				.show();
	}
	
	/**
	 * options must hold at least two entries: options[0] labels the positive button and options[1]
	 * the negative one, and fewer throws ArrayIndexOutOfBoundsException. ex, if given, runs on the
	 * positive button only.
	 */
	public void showMessage(final String title, @Nullable final String content, final boolean cancelable, @Nullable final Executable ex, String... options) {
		new MaterialDialog.Builder(this)
				.title(title).content(content)
				.positiveText(options[0]).negativeText(options[1])
				.positiveColor(R.color.defaultBlack)
				.negativeColor(R.color.defaultBlack)
				.cancelable(cancelable)
				.onPositive((dialog, which) -> {
					if(ex != null) ex.exec();
				})
				.show();
	}
	
	private void end() {
		// Brings up the home screen in a new task; this activity is not finished.
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}
	
	public final Boolean hasNetwork() {
		return hasNetwork;
	}
	
	/**
	 * Sets the screen's toolbar as its action bar, with an up arrow that goes back.
	 */
	protected void initUpToolbar(final Toolbar toolbar) {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onBackPressed());
	}
	
	/**
	 * Null until onCreate has run.
	 */
	public ActivityComponent component() {
		return component;
	}
}
