/*
 * Pages through stored vitality records, newest date first, 20 at a time, and passes each page to
 * the view. loadNextPage runs the query on the io scheduler and delivers the result on the main
 * thread. The loading flag lets only one load run at a time. page counts pages already shown and
 * advances only when a non-empty page arrives. The first call runs at once without the refresh
 * indicator; later calls show the indicator and wait 500 ms. stop() cancels loads still in flight.
 */
package abs.exercise.bellyfat.workout.female.setting.model;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.query.QueryBuilder;
import org.reactivestreams.Subscription;

import abs.exercise.bellyfat.workout.female.data.repository.VitalityRepository;
import abs.exercise.bellyfat.workout.female.data.local.gen.VitalityRecordDao;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.setting.contract.VitalityContract;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VitalityLoadModel implements VitalityContract.Model {

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set when a load begins and cleared by onComplete or the error handler. A call made while it
     * is true returns at once.
     */
    boolean loading = false;

    /**
     * Only the first call skips both the delay and the refresh indicator.
     */
    private boolean firstLoad = true;

    /**
     * Number of pages already shown, used as the offset multiplier: with page 2, rows 40 to 59 are
     * read.
     */
    int page = 0;

    public VitalityLoadModel() {

    }

    @Override
    public void start() {

    }

    @Override
    public void loadNextPage(final VitalityContract.View view) {
        // With a null view the call does nothing and the loading flag is not touched.
        if (view != null) {
            if (loading) {
                return;
            }
            loading = true;
            long delay = 500;
            // The first load runs without delay and without the refresh indicator
            if (!firstLoad) {
                view.setRefreshing(true);
            } else {
                delay = 0;
                firstLoad = false;
            }
            Disposable disposable = Flowable
                    .create(new FlowableOnSubscribe<List<VitalityRecord>>() {
                        @Override
                        public void subscribe(FlowableEmitter<List<VitalityRecord>> emitter) throws Exception {
                            // page is read on the io thread at subscribe time. Because loading
                            // blocks overlapping calls, page cannot change before this result is
                            // handled.
                            int currentPage = page;
                            // The offset is page times 20: with page 3, the query skips 60 rows
                            // and returns at most 20.
                            emitter.onNext(QueryBuilder.internalCreate(VitalityRepository.getDao()).orderDesc(VitalityRecordDao.Properties.Date)
                                    .offset(currentPage * 20)
                                    .limit(20).build().list());

                            emitter.onComplete();
                        }
                    }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<VitalityRecord>>() {
                        @Override
                        public void accept(List<VitalityRecord> records) throws Exception {
                            if (view != null) {
                                view.setRefreshing(false);
                                // An empty first page means there are no records at all: load-more
                                // stops and the empty state is shown in place of the list.
                                if (page == 0 && records.size() == 0) {
                                    view.stopLoadingMore();
                                    view.setEmpty(true);
                                    view.showContent(false);
                                } else if (records.size() > 0) {
                                    // A short first page, for example 12 rows, is also the last
                                    // page, so load-more stops while those rows are still shown.
                                    if (page == 0 && records.size() < 20) {
                                        view.stopLoadingMore();
                                    }
                                    view.setEmpty(false);
                                    view.showContent(true);
                                    view.showRecords(records);
                                    page++;
                                } else {
                                    view.stopLoadingMore();
                                    view.showNoMore();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable it) throws Exception {
                            DebugLog.logPairTagged("loadMore", "============getGrowthRecording=========>>>1:" + it);

                            if (view != null) {
                                // A failure on the first page shows the empty state; on a later
                                // page it shows the end of the list.
                                if (page == 0) {
                                    view.setEmpty(true);
                                    view.showContent(false);
                                } else {
                                    view.showNoMore();
                                }
                                view.stopLoadingMore();
                                view.setRefreshing(false);
                                // After an error onComplete is never called, so this handler has
                                // to clear loading itself.
                                loading = false;
                            }
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            loading = false;
                        }
                    }, new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription it) throws Exception {
                            // Requests without limit. The create source emits a single list, and
                            // BUFFER keeps it until it is consumed.
                            it.request(Long.MAX_VALUE);
                        }
                    });
            disposables.add(disposable);
        }
    }

    @Override
    public void stop() {
        disposables.clear();
    }
}
