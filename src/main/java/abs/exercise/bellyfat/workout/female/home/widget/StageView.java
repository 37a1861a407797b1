/*
 * Places up to eight child markers on a two-row U-shaped track and plays a completion sequence on
 * it. onLayout computes the row heights and column spacing from the measured size and stores them
 * in fields. getCenterPosition and the animation paths read the same fields, so they are valid
 * only after a layout pass. onFinishInflate looks up the day views and builds fadeAnimation. When
 * fadeAnimation ends, its callback moves a lightning bolt toward the next day, shows a twinkle and
 * a crown, fades in focusedView, and then refreshes the adapter.
 */
package abs.exercise.bellyfat.workout.female.home.widget;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.home.FlipAnimation;
import abs.exercise.bellyfat.workout.female.home.list.StageAdapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

public class StageView extends ViewGroup {

    public ImageView sundayIcon;
    public TextView sundayText;
    public ImageView mondayIcon;
    public TextView mondayText;
    public ImageView tuesdayIcon;
    public TextView tuesdayText;
    public ImageView wednesdayIcon;
    public TextView wednesdayText;
    public ImageView thursdayIcon;
    public TextView thursdayText;
    public ImageView fridayIcon;
    public TextView fridayText;
    public ImageView saturdayIcon;
    public TextView saturdayText;
    public ImageView finishIcon;

    /**
     * Parsed from a fixed ARGB string in onFinishInflate.
     */
    public int highlightColor;
    /**
     * Built in onFinishInflate with a one-second period and a repeat count of -1, which Animation
     * treats as infinite.
     */
    public FlipAnimation pulseAnimation;
    /**
     * Transient state asks an adapter-backed parent to keep this view rather than recycle it. It
     * is set on attach, and cleared on detach or when the focus animation ends.
     */
    public View transientView;
    ImageView lightningView;
    /**
     * Row centre heights and column geometry in pixels, recomputed on each onLayout; they stay
     * zero until a layout pass runs with at least one child.
     */
    float rowTopY;
    float rowBottomY;
    float columnSpacing;
    float leftOffset;
    /**
     * One-based day: days 1 to 4 sit on the upper row, and day 5 onward sit on the lower row,
     * counted back from the right.
     */
    int currentDay;
    StageAdapter adapter;
    ObjectAnimator alphaAnimator;
    /**
     * Must be non-null before fadeAnimation ends, because the end callback sets the crown image on
     * it without checking.
     */
    ImageView crownView = null;
    /**
     * The runtime type chooses the finishing effect. A TextView gets a circle background, new text
     * colour and a fade. An ImageView gets the cup image, a fade and a vertical scale. Any other
     * type gets neither, and the adapter is not refreshed.
     */
    View focusedView = null;
    AnimatorSet lightningAnimator;
    AnimatorSet cupAnimator;
    AnimatorSet crownAnimator;
    /**
     * Its end listener creates and starts every stage animation below.
     */
    private FlipAnimation fadeAnimation;
    private AnimationFinishListener animationFinishListener;

    public StageView(Context context) {
        this(context, null);
    }

    public StageView(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public StageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 圆点中心坐标
     */
    public float[] getCenterPosition() {
        // Mirrors onLayout's placement. Days 1 to 4 use column currentDay - 1 on the upper row,
        // and later days use column 8 - currentDay on the lower row. At width 831 (leftOffset 116,
        // spacing 200), day 2 gives x 316 on the upper row, and day 5 gives x 716, the lower-row
        // spot of child 4.
        float y;
        float x;
        if (this.currentDay <= 4) {
            y = this.rowTopY;
            x = this.leftOffset + (float) (this.currentDay - 1) * this.columnSpacing;
        } else {
            y = this.rowBottomY;
            x = this.leftOffset + (float) (8 - this.currentDay) * this.columnSpacing;
        }
        return new float[]{x, y};
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.transientView != null) {
            // Paired with the reset in onDetachedFromWindow, so the flag is held only while the
            // view is attached.
            this.transientView.setHasTransientState(true);
        }

    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.transientView != null) {
            this.transientView.setHasTransientState(false);
        }

    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        highlightColor = Color.parseColor("#FFFFE4C9");

        // findViewById searches the whole subtree, so these views may be nested, and a missing id
        // yields null.
        sundayText = (TextView) findViewById(R.id.tv_sunday);
        sundayIcon = (ImageView) findViewById(R.id.iv_sunday_icon);

        mondayText = (TextView) findViewById(R.id.tv_monday);
        mondayIcon = (ImageView) findViewById(R.id.iv_monday_icon);

        tuesdayText = (TextView) findViewById(R.id.tv_tuesday);
        tuesdayIcon = (ImageView) findViewById(R.id.iv_tuesday_icon);

        wednesdayText = (TextView) findViewById(R.id.tv_wednesday);
        wednesdayIcon = (ImageView) findViewById(R.id.iv_wednesday_icon);

        thursdayText = (TextView) findViewById(R.id.tv_thursday);
        thursdayIcon = (ImageView) findViewById(R.id.iv_thursday_icon);

        fridayText = (TextView) findViewById(R.id.tv_friday);
        fridayIcon = (ImageView) findViewById(R.id.iv_friday_icon);

        saturdayText = (TextView) findViewById(R.id.tv_saturday);
        saturdayIcon = (ImageView) findViewById(R.id.tv_saturday_icon);

        finishIcon = (ImageView) findViewById(R.id.iv_finish);

        fadeAnimation = new FlipAnimation();
        fadeAnimation.setDuration(1000L);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 初始化闪电动画
                lightningView = new ImageView(getContext());
                Bitmap lightningBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.ic_main_lightning);
                // Half of the decoded bitmap's size is subtracted from each coordinate, so the
                // bolt image is centred on the dot instead of anchored at its top-left corner.
                final int bitmapHeight = lightningBitmap.getHeight() / 2;
                final int bitmapWidth = lightningBitmap.getWidth() / 2;

                lightningView.setImageResource(R.drawable.ic_main_lightning);
                // Added as a new child. onLayout gives children at index 8 or more its default
                // case, at the top-left corner, so the translations alone position the bolt.
                addView(lightningView);

                float startX;
                float endX;
                float startY;
                float endY;

                // There are three paths. Before day 4, the bolt moves right along the upper row by
                // one column. On day 4, it drops straight down at column 3. From day 5 on, it
                // moves left one column along the lower row, nudged 10 px right. At width 831 on
                // day 5, x runs from 716 - w/2 to 526 - w/2.
                if (currentDay < 4) {
                    startX = leftOffset + (float) (currentDay - 1) * columnSpacing - (float) bitmapWidth;
                    endX = leftOffset + (float) currentDay * columnSpacing - (float) bitmapWidth;
                    startY = rowTopY - (float) bitmapHeight;
                    endY = rowTopY - (float) bitmapHeight;
                } else if (currentDay == 4) {
                    startX = leftOffset + (float) (currentDay - 1) * columnSpacing - (float) bitmapWidth;
                    endX = startX;
                    startY = rowTopY - (float) bitmapHeight;
                    endY = rowBottomY - (float) bitmapHeight;
                } else {
                    startX = leftOffset + (float) (8 - currentDay) * columnSpacing - (float) bitmapWidth;
                    endX = leftOffset + (float) (7 - currentDay) * columnSpacing - (float) bitmapWidth + 10F;
                    startY = rowBottomY - (float) bitmapHeight;
                    endY = rowBottomY - (float) bitmapHeight;
                }

                // ObjectAnimator derives the setter from the property name, here setTranslationX
                // on the bolt view.
                ObjectAnimator translateAnimatorX = ObjectAnimator.ofFloat(lightningView,
                        "TranslationX", new float[]{startX, endX});
                ObjectAnimator translateAnimatorY = ObjectAnimator.ofFloat(lightningView,
                        "TranslationY", new float[]{startY, endY});
                lightningAnimator = new AnimatorSet();
                lightningAnimator.addListener(new Animator.AnimatorListener() {
                    public void onAnimationStart(Animator animation) {
                    }

                    public void onAnimationEnd(Animator animation) {
                        // The bolt removes itself when its move ends, so each run adds and removes
                        // its own view.
                        removeView(lightningView);
                    }

                    public void onAnimationCancel(Animator animation) {
                    }

                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                lightningAnimator.setDuration(1000L);
                lightningAnimator.playTogether(translateAnimatorX, translateAnimatorY);
                lightningAnimator.start();

                // The twinkle is centred on the current day's dot by subtracting half its 40 dp
                // size from each centre coordinate.
                float[] center = getCenterPosition();

                final ImageView twinkleImageView = new ImageView(getContext());
                addView(twinkleImageView);
                twinkleImageView.setBackgroundResource(R.drawable.avd_anim);
                int size = DisplayUtils.dpToPx(40F);
                twinkleImageView.setTranslationX(center[0] - (float) (size / 2));
                twinkleImageView.setTranslationY(center[1] - (float) (size / 2));
                // These layout params give measureChild a fixed 40 dp square in onMeasure.
                twinkleImageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                Drawable background = twinkleImageView.getBackground();
                // The drawable is started only if it is animatable; otherwise it stays static.
                if (background instanceof Animatable) {
                    ((Animatable) background).start();
                }

                crownView.setImageResource(R.drawable.ic_hoem_crown);
                crownAnimator = new AnimatorSet();
                ObjectAnimator crownAlphaAnimator = ObjectAnimator.ofFloat(crownView, "Alpha",
                        new float[]{0F, 1F});
                // The crown scales 0 to 1.2 and back to 1 while fading in, an overshoot within one
                // second.
                ObjectAnimator crownScaleX = ObjectAnimator.ofFloat(crownView, "ScaleX",
                        new float[]{0F, 1.2F, 1F});
                ObjectAnimator crownScaleY = ObjectAnimator.ofFloat(crownView, "ScaleY",
                        new float[]{0F, 1.2F, 1F});
                crownAnimator.playTogether(crownAlphaAnimator, crownScaleX, crownScaleY);
                crownAnimator.addListener(new Animator.AnimatorListener() {
                    public void onAnimationStart(Animator animation) {
                    }

                    public void onAnimationEnd(Animator animation) {
                        // The twinkle view is removed when the crown animation ends, not when its
                        // own drawable finishes.
                        removeView(twinkleImageView);
                    }

                    public void onAnimationCancel(Animator animation) {
                    }

                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                crownAnimator.setDuration(1000L);
                crownAnimator.start();
                if (focusedView instanceof TextView) {
                    final TextView textView = (TextView) focusedView;
                    textView.setBackgroundResource(R.drawable.ic_home_circle);
                    textView.setTextColor(Color.parseColor("#FFFF9930"));
                    // Kept in the alphaAnimator field. When it ends, the adapter is refreshed and
                    // the transient flag is cleared, so the parent may rebind or recycle again.
                    alphaAnimator = ObjectAnimator.ofFloat(textView, "Alpha", new float[]{0.3F, 1.0F});
                    alphaAnimator.addListener(new Animator.AnimatorListener() {
                        public void onAnimationStart(Animator animation) {
                        }

                        public void onAnimationEnd(Animator animation) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            if (transientView != null) {
                                transientView.setHasTransientState(false);
                            }

                        }

                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    alphaAnimator.setDuration(1000L);
                    alphaAnimator.start();
                } else if (focusedView instanceof ImageView) {
                    final ImageView imageView = (ImageView) focusedView;
                    imageView.setImageResource(R.drawable.ic_bonanza_cup);
                    // This local variable shadows the alphaAnimator field, so the cup branch
                    // leaves the field unchanged.
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "Alpha",
                            new float[]{0.3F, 1.0F});
                    ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(imageView, "ScaleY",
                            new float[]{0.9F, 1.0F});
                    cupAnimator = new AnimatorSet();
                    cupAnimator.setDuration(1000L);
                    cupAnimator.playTogether(alphaAnimator, scaleAnimatorY);
                    cupAnimator.addListener(new Animator.AnimatorListener() {
                        public void onAnimationStart(Animator animation) {
                        }

                        public void onAnimationEnd(Animator animation) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            if (transientView != null) {
                                transientView.setHasTransientState(false);
                            }
                        }

                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    cupAnimator.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        pulseAnimation = new FlipAnimation();
        pulseAnimation.setDuration(1000L);
        pulseAnimation.setRepeatCount(-1);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed by index along a U. Indexes 0 to 3 run left to right at columns 0 to
        // 3 on the upper row. Indexes 4 to 6 run right to left at columns 3 to 1 on the lower row.
        // Index 7 sits on the lower row at leftOffset plus 10. Each child is centred on its point.
        for (int i = 0; i < getChildCount(); ++i) {
            View childView = getChildAt(i);
            int childMeasuredWidth = childView.getMeasuredWidth();
            int childMeasuredHeight = childView.getMeasuredHeight();
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // Geometry is a fixed fraction of the measured size: at 831 x 423 px, rowTopY is 102,
            // rowBottomY 330, columnSpacing 200 and leftOffset 116. The values are set inside the
            // loop, so a layout with no children leaves them unchanged.
            rowTopY = (float) height * 102F / 423F;
            rowBottomY = (float) height * 330F / 423F;
            columnSpacing = (float) width * 600F / 831F / 3F;
            leftOffset = (float) width * 116F / 831F;
            float midLeft = 0F;
            float midTop = 0F;
            switch (i) {
                case 0:
                    midLeft = leftOffset - (float) childMeasuredWidth / 2F;
                    midTop = rowTopY - (float) childMeasuredHeight / 2F;
                    break;
                case 1:
                    midLeft = leftOffset + columnSpacing - (float) childMeasuredWidth / 2F;
                    midTop = rowTopY - (float) childMeasuredHeight / 2F;
                    break;
                case 2:
                    midLeft = leftOffset + columnSpacing * 2F - (float) childMeasuredWidth / 2F;
                    midTop = rowTopY - (float) childMeasuredHeight / 2F;
                    break;
                case 3:
                    midLeft = leftOffset + columnSpacing * 3F - (float) childMeasuredWidth / 2F;
                    midTop = rowTopY - (float) childMeasuredHeight / 2F;
                    break;
                case 4:
                    midLeft = leftOffset + columnSpacing * 3F - (float) childMeasuredWidth / 2F;
                    midTop = rowBottomY - (float) childMeasuredHeight / 2F;
                    break;
                case 5:
                    midLeft = leftOffset + columnSpacing * 2F - (float) childMeasuredWidth / 2F;
                    midTop = rowBottomY - (float) childMeasuredHeight / 2F;
                    break;
                case 6:
                    midLeft = leftOffset + columnSpacing - (float) childMeasuredWidth / 2F;
                    midTop = rowBottomY - (float) childMeasuredHeight / 2F;
                    break;
                case 7:
                    midLeft = leftOffset + 10F - (float) childMeasuredWidth / 2F;
                    midTop = rowBottomY - (float) childMeasuredHeight / 2F;
                    break;
                // Later children, such as the animation views added above, keep midLeft and midTop
                // at 0 and are laid out at the top-left corner.
                default:
                    break;
            }
            // The int casts truncate the float positions toward zero.
            childView.layout((int) midLeft, (int) midTop, (int) (midLeft + (float) childMeasuredWidth), (int) (midTop + (float) childMeasuredHeight));
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); ++i) {
            View childView = getChildAt(i);
            // Children are measured against this view's specs before the default View sizing,
            // which takes this view's size from the specs and not from the children.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(StageAdapter adapter) {
        // Used only to call notifyDataSetChanged after the focus animation ends; may be null.
        this.adapter = adapter;
    }

    public void setAnimationFinishListener(AnimationFinishListener listener) {
        // The interface declares no methods, so the stored listener carries no callback.
        animationFinishListener = listener;
    }

    public interface AnimationFinishListener {
    }
}
