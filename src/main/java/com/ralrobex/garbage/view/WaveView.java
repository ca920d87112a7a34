/*
 * Draws expanding, fading circles centered in the view. start launches a self-reposting ticker
 * that adds a ripple every speed milliseconds, and each ripple records its creation time. onDraw
 * computes each ripple's radius and alpha from elapsed time, drops ripples older than duration,
 * and keeps redrawing every 10 ms while any remain. maxRadius comes from the view size unless
 * setMaxRadius was called.
 */
package com.ralrobex.garbage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波动画形式横向扩散的效果，像是水波一圈一圈地荡开一样。
 */
public class WaveView extends View {

    private float initialRadius = 100; // 半径初始值
    private float maxRadius; // 半径最大值
    /**
     * True once setMaxRadius is called, which stops onSizeChanged from overwriting the explicit
     * value.
     */
    private boolean maxRadiusSet;
    private long duration = 2000; // 每个透明圈扩大到半径最大值的时间
    private int speed = 1000; // 透明圈出现速度，speed 毫秒出现一个圈
    private boolean running; // 是否正在运行用来标识动画是否正在运行中
    private float maxRadiusRate = 0.85f;
    private long lastRippleTime; // 记录 lastRippleTime 的作用是使每个透明圈的出现在时间上均匀
    private List<WaveRipple> ripples = new ArrayList<>();

    // 使用线性插值器处理动画的插值情况
    private Interpolator interpolator = new LinearInterpolator();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Runnable ticker = new Runnable() {

        @Override
        public void run() {
            if (running) {// 如果正在运行
                addRipple();// 添加新的圈
                // The runnable reschedules itself, so it keeps adding ripples for as long as
                // running stays true.
                postDelayed(ticker, speed);// 过 speed 添加一圈
            }
        }
    };

    // 添加新的圈
    private void addRipple() {
        long now = System.currentTimeMillis();
        // This guard keeps ripples at least speed ms apart by wall-clock time, so a tick that
        // arrives slightly early adds nothing.
        if(now - lastRippleTime >= speed) {
            WaveRipple ripple = new WaveRipple();
            ripples.add(ripple);
            //创建一个透明圈后重绘
            invalidate();
            lastRippleTime = now;
        }
    }

    private class WaveRipple {

        long startTime;

        WaveRipple() {
            this.startTime = System.currentTimeMillis();
        }

        // 返回当前应该绘制的圈半径
        float computeRadius() {
            // 从当前时间减去创建时间的大小表示创建开始到现在的时长，再除以 duration 后表示占据动画时长的比例
            float progress = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            // With the linear interpolator, initialRadius 100 and maxRadius 127.5, a ripple 1000
            // ms into a 2000 ms duration has progress 0.5 and radius 113.75.
            return initialRadius + (maxRadius - initialRadius) * interpolator.getInterpolation(progress);
        }

        // 算出当前圈的透明值
        int computeAlpha() {
            // 根据半径的范围计算出当前半径占据总范围的比例
            float percent = (computeRadius() - initialRadius) / (maxRadius - initialRadius);
            // For that same ripple, percent is 0.5, so alpha is (int) 127.5 = 127; alpha falls
            // toward 0 as the radius nears maxRadius.
            return (int) (255 - interpolator.getInterpolation(percent) * 255);
        }
    }

    public void start() {
        if (!running) {
            running = true;
            // Running the ticker directly adds the first ripple at once instead of after a full
            // speed interval.
            ticker.run();// 开始执行动画逻辑
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Iterator<WaveRipple> iterator = ripples.iterator();

        while (iterator.hasNext()) {
            WaveRipple ripple = iterator.next();
            float radius = ripple.computeRadius(); //求当前半径
            long now = System.currentTimeMillis();
            // Ripples past duration are removed instead of drawn, which is what lets the redraw
            // loop below end.
            if(now - ripple.startTime < duration) {
                paint.setAlpha(ripple.computeAlpha());
                // 绘制一个透明圆
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }
        if(ripples.size() > 0) {
            //每延迟 10ms 再次重绘
            postInvalidateDelayed(10);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, a 400 by 300 view with rate 0.85 gets maxRadius 300 * 0.85 / 2 = 127.5.
        if(!maxRadiusSet) {
            // 如果没有显式地设置半径，maxRadiusRate 默认值占宽高最短的值的比例
            this.maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    /**
     * A null interpolator falls back to linear, since both compute methods call it
     * unconditionally.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if(this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusSet = true;
    }

    /**
     * The rate is read only in onSizeChanged, so a change takes effect at the next size change.
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }
}
