// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ScrollViewWrapper): a vertical
// ScrollView holding one inner panel (a BALayout) whose height, set by the code, is the scrolled
// height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollViewWrapper.MyScrollView> {
	/** The inner panel; rows are added to it and its height is set through the returned wrapper. */
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject().getPanel());
		return p;
	}

	/**
	 * A ScrollView whose only child is its inner BALayout, which carries BALayout.LayoutParams (the
	 * panel wrapper's setWidth/setHeight write them). FrameLayout's own measuring and layout need
	 * FrameLayout.LayoutParams, so both are done here from the child's LayoutParams: a size >= 0 is
	 * exact, MATCH_PARENT is the scroll view's inner size, WRAP_CONTENT is unbounded in height. Views
	 * added to the scroll view itself (e.g. by the layout inflater) go into the inner panel.
	 */
	public static class MyScrollView extends ScrollView {
		private final BALayout panel;

		public MyScrollView(Context context) {
			this(context, null);
		}

		public MyScrollView(Context context, AttributeSet attrs) {
			super(context, attrs);
			panel = new BALayout(context);
			super.addView(panel, -1, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
		}

		public BALayout getPanel() {
			return panel;
		}

		private boolean toPanel(View child) {
			return panel != null && child != panel;
		}

		@Override
		public void addView(View child) {
			if (toPanel(child))
				panel.addView(child);
			else
				super.addView(child);
		}

		@Override
		public void addView(View child, int index) {
			if (toPanel(child))
				panel.addView(child, index);
			else
				super.addView(child, index);
		}

		@Override
		public void addView(View child, ViewGroup.LayoutParams params) {
			if (toPanel(child))
				panel.addView(child, params);
			else
				super.addView(child, params);
		}

		@Override
		public void addView(View child, int index, ViewGroup.LayoutParams params) {
			if (toPanel(child))
				panel.addView(child, index, params);
			else
				super.addView(child, index, params);
		}

		/** Measuring and layout here read only width and height, so any LayoutParams will do. */
		@Override
		protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
			return p != null;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int padW = getPaddingLeft() + getPaddingRight();
			int padH = getPaddingTop() + getPaddingBottom();
			int childW = 0, childH = 0;
			if (getChildCount() > 0) {
				View child = getChildAt(0);
				if (child.getVisibility() != GONE) {
					ViewGroup.LayoutParams lp = child.getLayoutParams();
					child.measure(widthSpec(lp.width, widthMeasureSpec, padW),
							heightSpec(lp.height, heightMeasureSpec, padH));
					childW = child.getMeasuredWidth();
					childH = child.getMeasuredHeight();
				}
			}
			setMeasuredDimension(resolveSize(Math.max(childW + padW, getSuggestedMinimumWidth()), widthMeasureSpec),
					resolveSize(Math.max(childH + padH, getSuggestedMinimumHeight()), heightMeasureSpec));
		}

		private static int widthSpec(int size, int parentSpec, int padding) {
			if (size >= 0)
				return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
			int mode = MeasureSpec.getMode(parentSpec);
			int avail = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
			if (mode == MeasureSpec.UNSPECIFIED)
				return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			return MeasureSpec.makeMeasureSpec(avail,
					size == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
		}

		private static int heightSpec(int size, int parentSpec, int padding) {
			if (size >= 0)
				return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
			if (size == ViewGroup.LayoutParams.MATCH_PARENT
					&& MeasureSpec.getMode(parentSpec) != MeasureSpec.UNSPECIFIED)
				return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - padding),
						MeasureSpec.EXACTLY);
			return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			if (getChildCount() > 0) {
				View child = getChildAt(0);
				if (child.getVisibility() != GONE) {
					int left = getPaddingLeft(), top = getPaddingTop();
					child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
				}
			}
			// ScrollView.scrollTo clamps the position to the (possibly shrunk) content.
			scrollTo(getScrollX(), getScrollY());
		}
	}
}
