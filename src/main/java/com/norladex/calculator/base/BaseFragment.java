/*
 * Base for fragments that pair with a presenter of type T. onCreate makes the presenter and passes
 * this view to its onResult before the superclass runs. onCreateView builds the root through
 * createView, keeps it in rootView, then calls initView, initListeners, initData and lazyLoad in
 * that order. onDestroy calls the presenter's onStart after the superclass teardown.
 */
package com.norladex.calculator.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.session.Callback;
import app.session.SessionView;

public abstract class BaseFragment<T extends Callback> extends Fragment implements SessionView {


    public T presenter;
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        // createPresenter may return null, and then no presenter call is made.
        if (presenter != null) {
            presenter.onResult(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set before the hooks so they can find views inside it. onCreateView runs
        // again whenever the fragment's view is rebuilt, and then all four hooks repeat.
        rootView = createView(inflater, container);
        initView();
        initListeners();
        initData();
        lazyLoad();
        return rootView;
    }

    public void lazyLoad() {

    }


    public void initData() {

    }


    public void initListeners() {

    }


    public void initView() {

    }

    public abstract T createPresenter();

    public abstract View createView(LayoutInflater inflater, ViewGroup container);


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onStart();
        }
    }
}
