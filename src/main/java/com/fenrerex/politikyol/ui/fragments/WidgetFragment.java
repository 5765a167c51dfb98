/*
 * Shows one Page's posts in a swipe-to-refresh list and opens a tapped post in SingleActivity.
 * newInstance stores the Page in the arguments. onViewCreated reads it back, builds the component,
 * injects the adapter and layout manager, wires them to the list and starts the first load.
 * Page.load reports through onSuccess or onError: both stop the spinner, and only onSuccess hands
 * page.getPosts() to the adapter.
 */
package com.fenrerex.politikyol.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.politikyol.adapters.WidgetAdapter;
import com.fenrerex.politikyol.adapters.holders.PostViewHolder;
import com.fenrerex.politikyol.data.application.Page;
import com.fenrerex.politikyol.data.listeners.ClickListener;
import com.fenrerex.politikyol.data.listeners.PageListener;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.di.components.DaggerFragmentComponent;
import com.fenrerex.politikyol.di.components.FragmentComponent;
import com.fenrerex.politikyol.di.modules.AdapterModule;
import com.fenrerex.politikyol.ui.activities.SingleActivity;
import com.fenrerex.py.R;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * One home tab: loads its page's posts and shows them in the widget's cell layouts.
 */
public class WidgetFragment extends Fragment implements ClickListener<BasePost>, PageListener {
	@BindView(R.id.widget_refresh) SwipeRefreshLayout refresh;
	@BindView(R.id.widget_recycler) RecyclerView recyclerView;
	@Inject WidgetAdapter adapter;
	@Inject LinearLayoutManager linearLayoutManager;
	private FragmentComponent component;
	private Page page;

	/**
	 * The "page" key must match the one onViewCreated reads.
	 */
	public static WidgetFragment newInstance(final Page page) {
		WidgetFragment fragment = new WidgetFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable("page", page);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstance) {
		View view = inflater.inflate(R.layout.fragment_widget, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(final View view, @Nullable final Bundle savedInstance) {
		super.onViewCreated(view, savedInstance);
		// Without arguments from newInstance, getArguments() is null and this line throws.
		page = (Page) getArguments().getSerializable("page");
		// Injected here, since the module reads the context of the activity the fragment is in.
		component = DaggerFragmentComponent.builder().adapterModule(new AdapterModule(this)).build();
		// Fills adapter and linearLayoutManager, which every following line needs.
		component.inject(this);
		adapter.setPage(page);
		adapter.setListener(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);
		// Swipe-to-refresh works only when the page allows it, and a swipe reruns load.
		refresh.setEnabled(page.hasRefresh());
		refresh.setOnRefreshListener(this::load);
		load();
	}

	private void load() {
		// Relies on the component built in onViewCreated, so load can't run before it.
		page.load(component.webService(), this);
	}

	@Override
	public void onSuccess() {
		refresh.setRefreshing(false);
		adapter.updatePostList(page.getPosts());
	}

	@Override
	public void onError(final String reason) {
		refresh.setRefreshing(false);
		// Failures are only logged, and the list keeps the posts it already showed.
		Timber.e(reason);
	}

	@Override
	public void onSinglePostClick(final PostViewHolder viewHolder, final BasePost post) {
		SingleActivity.start(getActivity(), null, post);
	}

	@Override
	public void onSinglePostClick(final BasePost post) {
		SingleActivity.start(getActivity(), post);
	}
}
