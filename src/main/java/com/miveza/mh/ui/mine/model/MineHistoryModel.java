/*
 * Loads the watch history for a given date and publishes the list through the histories LiveData.
 * The RxJava chain is built by hand: the source is subscribed on the io scheduler, observed on the
 * Android main thread, and consumed by a LambdaSubscriber that requests everything. Only the first
 * emitted list is delivered, because onNext disposes the subscription after posting it. histories
 * must be assigned by the owner before an emission arrives.
 */
package com.miveza.mh.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.bean.VideoHistory;
import com.lorretec.lv.base.utils.VideoHistoryUtils;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class MineHistoryModel extends ViewModel {
    /**
     * Receives each loaded list via postValue, so it can be updated from any thread.
     */
    public MutableLiveData<List<VideoHistory>> histories;

    public void loadHistory(Long date) {
        // Created per call to hold this subscriber so onNext can cancel it after the first list.
        CompositeDisposable disposable = new CompositeDisposable();
        Flowable videoHistory = VideoHistoryUtils.getInstance().getVideoHistory(date);
        Scheduler subscribeScheduler = Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // Same rule as subscribeOn: a Flowable.create source keeps its requests off the io
        // scheduler.
        boolean requestOn = !(videoHistory instanceof FlowableCreate);
        FlowableSubscribeOn subscribedOn = new FlowableSubscribeOn<>(videoHistory, subscribeScheduler, requestOn);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error is delivered without waiting for buffered lists; the
        // buffer uses the default Flowable size.
        Flowable observed = new FlowableObserveOn<>(subscribedOn, mainThread, false, bufferSize);
        Consumer<List<VideoHistory>> onNext = new Consumer<List<VideoHistory>>() {
            @Override
            public void accept(List<VideoHistory> videoHistories) {
                //视频历史
                histories.postValue(videoHistories);
                // Disposing here stops further emissions, so one load yields at most one list.
                disposable.dispose();
            }
        };
        // Errors have no handler and go to RxJavaPlugins as OnErrorNotImplementedException.
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        // Requests Long.MAX_VALUE items on subscription, i.e. no backpressure limit.
        FlowableInternalHelper.RequestMax requestMax = FlowableInternalHelper.RequestMax.INSTANCE;
        Objects.requireNonNull(requestMax, "onSubscribe is null");
        LambdaSubscriber<List<VideoHistory>> subscriber = new LambdaSubscriber<>(onNext, onError, onComplete, requestMax);
        observed.subscribe(subscriber);
        disposable.add(subscriber);
    }
}
