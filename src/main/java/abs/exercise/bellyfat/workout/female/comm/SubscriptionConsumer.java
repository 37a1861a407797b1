package abs.exercise.bellyfat.workout.female.comm;

import org.reactivestreams.Subscription;

import io.reactivex.functions.Consumer;

/**
 * onSubscribe consumer of a Flowable: requests every item.
 */
public class SubscriptionConsumer implements Consumer<Subscription> {

    @Override
    public void accept(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }
}
