/*
 * Ties a view and its models together for one screen. Either attach method stores the context and
 * the view, then calls initModel so subclasses can create their models. detachView cancels each
 * model's requests and drops both references, so a model must be set before requests are made.
 */
package com.tt.travel_and.own.fileservice.upload.net;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BasePresenter<V, M extends BaseModel> {
    public Context context;
    public V view;
    public M model;
    public M[] models;//调度复杂处理时需要多个model协助处理

    public void attachFragment(View view, Fragment fragment) {
        this.context = fragment.getActivity();
        // Unchecked cast: a fragment that does not implement V fails only when view is later used
        // as V.
        this.view = (V) fragment;
        // Runs after context and view are set, so initModel may read them.
        initModel();
    }

    /**
     * 关联Context
     *
     * @param context
     */
    public void attachView(Context context) {
        this.context = context;
        view = (V) context;
        initModel();
    }

    /**
     * 抽象出初始化model
     */
    public abstract void initModel();

    //P层解除关联View层(当View层销毁的时候，Presenter层也需要销毁)
    public void detachView() {
        if (model != null) {
            //取消相关的请求
            model.cancelBiz();
        }
        //销毁多个Model
        if (models != null && models.length > 0) {
            // Every element must be non-null here, unlike the single model checked above.
            for (M m : models) {
                m.cancelBiz();
            }
        }
        if (context != null) {
            context = null;
        }
        if (view != null) {
            view = null;
        }
    }

    /**
     * 单个模型初始化
     *
     * @param model
     */
    public void setModel(M model) {
        this.model = model;
    }

    /**
     * 多个模型初始化
     *
     * @param models
     */
    public void setModels(M... models) {
        this.models = models;
    }
}
