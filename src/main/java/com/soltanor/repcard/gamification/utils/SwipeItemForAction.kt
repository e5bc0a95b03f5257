/*
 * Shows action buttons behind a RecyclerView row that is swiped toward its start edge, and sends
 * taps on those buttons to them. As the row is dragged, onChildDraw asks the subclass for that
 * row's buttons once, caches them in buttonBuffer, draws them in the uncovered strip and slides
 * the row by a scaled distance. When ItemTouchHelper reports the swipe, onSwiped records the row
 * in swipePosition and moves its buttons into buttonsList. A touch listener on the RecyclerView
 * then passes taps inside that row to a GestureDetector, which offers each tap to the buttons. A
 * touch outside the row queues the row in removerQueue, and recoverSwipedItem redraws it closed.
 */
package com.soltanor.repcard.gamification.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue

/**
 * Passing 0 and START to SimpleCallback turns dragging off and allows swipes only toward the start
 * edge. The constructor takes over the RecyclerView's touch listener and attaches itself to it.
 */
abstract class SwipeItemForAction(context: Context, mRecyclerView: RecyclerView, btnWith: Int):
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

    /**
     * Adapter position of the row whose buttons are live, or a negative value when there is none;
     * onTouch ignores every touch while it is negative.
     */
    var swipePosition = -1
    /**
     * Returned unchanged by getSwipeThreshold; onSwiped sets it to half of the total width of the
     * swiped row's buttons.
     */
    var swipeThreshold = 0.5f
    /**
     * Buttons made by instantiateMyButton, keyed by adapter position, so each row's buttons are
     * built once while it is dragged; onSwiped empties it.
     */
    var buttonBuffer: HashMap<Int, ArrayList<MyButton>>? = null
    /**
     * Positions of rows waiting to be redrawn closed; the subclass made in init ignores a position
     * that is already queued.
     */
    var removerQueue: Queue<Int>? = null

    var recyclerView: RecyclerView? = null
    var buttonWidth: Int? = null
    /**
     * Buttons of the row at swipePosition, and the only ones onSingleTapUp offers taps to.
     */
    var buttonsList: ArrayList<MyButton>? = null
    var gestureDetector: GestureDetector? = null

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            Log.e(
                "SwipeTest",
                "SwipeItemForAction : SimpleOnGestureListener :: onSingleTapUp() method called"
            )
            Log.d("SwipeTest", "MotionEvent =  $e")
            Log.d("SwipeTest", "buttonsList =  $buttonsList")
            // The x and y here are relative to the RecyclerView, the same space in which
            // drawButton places each button.
            buttonsList?.let { buttons ->
                for (button in buttons) {
                    val x = e.x
                    val y = e.y
                    Log.d(
                        "SwipeTest",
                        "inside loop for button = $button, giving callback onClick with x = $x, \t y = $y"
                    )
                    // Stops at the button whose drawn area holds the tap
                    if (button.onClick(e.x, e.y)) break
                }
            }
            Log.e(
                "SwipeTest",
                "SwipeItemForAction : SimpleOnGestureListener :: onSingleTapUp() method finished"
            )
            return true
        }
    }

    /**
     * Always returns false, so the RecyclerView and ItemTouchHelper still get every event,
     * including those forwarded to the gesture detector.
     */
    private val onTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            Log.e("SwipeTest", "SwipeItemForAction : OnTouchListener :: onTouch() method called")
            val rawEventX = event?.rawX?.toInt()
            val rawEventY = event?.rawY?.toInt()
            Log.d("SwipeTest",
                "SwipeItemForAction : OnTouchListener :: onTouch() -> event.rawX = $rawEventX, \t  event.rawY = $rawEventY"
            )
            if (v != null && event != null) {
                Log.d("SwipeTest","SwipeItemForAction : OnTouchListener :: onTouch() -> inside (v != null && event != null)")
                Log.d(
                    "SwipeTest",
                    "SwipeItemForAction : OnTouchListener :: onTouch() -> swipePosition = $swipePosition"
                )
                // Only rows that are swiped open are handled; until onSwiped sets a position,
                // touches pass through untouched.
                if (swipePosition < 0) {
                    return false
                }
                // If the row is off screen or not laid out, view is null and rect stays all zeros,
                // so the test below fails and the row is closed.
                val viewHolder = recyclerView?.findViewHolderForAdapterPosition(swipePosition)
                val view = viewHolder?.itemView
                val itemPosition = view?.y ?:0
                Log.d(
                    "SwipeTest",
                    "SwipeItemForAction : OnTouchListener :: onTouch() -> itemPosition Y = $itemPosition"
                )
                val tempX = event.rawX.toInt()
                val tempY = event.rawY.toInt()
                Log.d(
                    "SwipeTest",
                    "SwipeItemForAction : OnTouchListener :: onTouch() -> tempX  = $tempX, \t tempY = $tempY"
                )
                val point = Point(tempX, tempY)
                val rect = Rect()
                // Gives the row's bounds in screen coordinates, which match the raw x and y taken
                // from the event.
                view?.getGlobalVisibleRect(rect)
                Log.d(
                    "SwipeTest",
                    "SwipeItemForAction : OnTouchListener :: onTouch() -> event.action = ${event.action}"
                )
                // Only the y value is tested: a touch anywhere in the open row's height goes to
                // the detector, which must see down and up to report a tap.
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
                    Log.d(
                        "SwipeTest",
                        "SwipeItemForAction : OnTouchListener :: onTouch() -> inside event action condition"
                    )
                    Log.d(
                        "SwipeTest",
                        "SwipeItemForAction : OnTouchListener :: onTouch() -> rect.top = ${rect.top}, \t rect.bottom = ${rect.bottom}, \t point.x = ${point.x}, \t point.y = ${point.y}"
                    )
                    if (rect.top < point.y && rect.bottom > point.y) {
                        Log.d(
                            "SwipeTest",
                            "SwipeItemForAction : OnTouchListener :: onTouch() -> inside if"
                        )
                        gestureDetector?.onTouchEvent(event)
                    } else {
                        Log.d(
                            "SwipeTest",
                            "SwipeItemForAction : OnTouchListener :: onTouch() -> inside else"
                        )
                        // Clears the open row before redrawing it, so later touches pass through
                        // until another row is swiped.
                        removerQueue?.add(swipePosition)
                        swipePosition = -1
                        Log.d(
                            "SwipeTest",
                            "SwipeItemForAction : OnTouchListener :: onTouch() -> removerQueue = $removerQueue"
                        )
                        recoverSwipedItem()
                    }
                }
            }
            Log.e(
                "SwipeTest",
                "SwipeItemForAction : OnTouchListener :: onTouch() method finished, returning false"
            )
            return false
        }
    }

    /**
     * The gesture detector exists before the touch listener is set, and attachSwipe runs last,
     * once every field that the callbacks read is in place.
     */
    init {
        Log.e("SwipeTest", "SwipeItemForAction : constructor invoked")
        this.recyclerView = mRecyclerView
        buttonsList = ArrayList()
        gestureDetector = GestureDetector(context, gestureListener)
        recyclerView!!.setOnTouchListener(onTouchListener)
        buttonBuffer = HashMap()
        buttonWidth = btnWith
        // Dedupes positions: adding 3 twice leaves one 3, so a row is redrawn once per call to
        // recoverSwipedItem.
        removerQueue = object : LinkedList<Int>() {
            override fun add(element: Int): Boolean {
                return if (contains(element)) false else super.add(element)
            }
        }
        attachSwipe()
        Log.e("SwipeTest", "SwipeItemForAction : constructor finished")
    }

    private fun attachSwipe() {
        Log.e("SwipeTest", "SwipeItemForAction : attachSwipe() method called")
        val itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        Log.d(
            "SwipeTest",
            "SwipeItemForAction : attachSwipe() -> recyclerView attached to itemTouchHelper"
        )
        Log.e("SwipeTest", "SwipeItemForAction : attachSwipe() method finished")
    }

    /**
     * Drains the whole queue and asks the adapter to rebind each position, which redraws the row
     * in its closed place. The value -1, queued by the first swipe, is skipped.
     */
    private fun recoverSwipedItem() {
        Log.e("SwipeTest", "SwipeItemForAction : recoverSwipedItem() method called")
        if (removerQueue != null) {
            while (!removerQueue!!.isEmpty()) {
                val pos = removerQueue!!.poll()
                Log.d("SwipeTest", "SwipeItemForAction : recoverSwipedItem()-> in loop for pos = $pos")
                if (pos != null && pos != -1) {
                    recyclerView?.adapter?.notifyItemChanged(pos)
                }
            }
        }
        Log.e("SwipeTest", "SwipeItemForAction : recoverSwipedItem() method finished")
    }

    /**
     * Returning false refuses every move, so rows are never reordered.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        Log.e("SwipeTest", "SwipeItemForAction : onMove()-> method called")
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        Log.e("SwipeTest", "SwipeItemForAction : onSwiped()-> method called")
        Log.d("SwipeTest","SwipeItemForAction : onSwiped()-> direction =  $direction")
        // Read before the fields below change, since it becomes the new swipePosition.
        val pos = viewHolder.absoluteAdapterPosition
        if (buttonBuffer != null && removerQueue != null && buttonsList != null && buttonWidth != null) {
            Log.d(
                "SwipeTest",
                "SwipeItemForAction : onSwiped()-> swipePosition =  $swipePosition, \t pos =  $pos"
            )
            // Queues the row that was open before so it closes; re-swiping the same row does not
            // queue it.
            if (swipePosition != pos) {
                removerQueue?.add(swipePosition)
            }
            swipePosition = pos
            Log.d("SwipeTest","SwipeItemForAction : onSwiped()-> buttonBuffer =  $buttonBuffer")
            // Takes the list cached by onChildDraw for this row; if there is none, buttonsList is
            // emptied and taps hit nothing.
            if (buttonBuffer != null && buttonBuffer!!.containsKey(swipePosition)) {
                Log.d("SwipeTest","SwipeItemForAction : onSwiped()-> inside if")
                buttonsList= buttonBuffer!![swipePosition]
            } else {
                Log.d("SwipeTest","SwipeItemForAction : onSwiped()-> inside else")
                buttonsList?.clear()
            }
            Log.d("SwipeTest", "SwipeItemForAction : onSwiped()-> buttonsList =  $buttonsList")
            // Emptying the cache means the next drag of any row builds fresh buttons through
            // instantiateMyButton; buttonsList still holds its own list.
            buttonBuffer?.clear()
            val buttonCount = buttonsList!!.size
            // With 2 buttons of width 200 this gives 2 * 0.5 * 200 = 200.0.
            swipeThreshold = buttonCount * 0.5f * buttonWidth!!
            Log.d(
                "SwipeTest",
                "SwipeItemForAction : onSwiped()-> swipeThreshold =  $swipeThreshold"
            )
            recoverSwipedItem()
        }
        Log.e("SwipeTest", "SwipeItemForAction : onSwiped()-> method finished")
    }

    /**
     * Returns the default it is given unchanged.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        Log.e(
            "SwipeTest",
            "SwipeItemForAction : getSwipeVelocityThreshold() method called"
        )
        Log.d(
            "SwipeTest",
            "SwipeItemForAction : getSwipeVelocityThreshold() returning value = ${0.5f * defaultValue}"
        )
        return defaultValue
    }

    /**
     * Returns the default it is given unchanged.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        Log.e(
            "SwipeTest",
            "SwipeItemForAction : getSwipeEscapeVelocity() method called"
        )
        Log.d(
            "SwipeTest",
            "SwipeItemForAction : getSwipeEscapeVelocity() returning value = ${0.1f * defaultValue}"
        )
        return defaultValue
    }

    /**
     * Returns the value last set by onSwiped, or 0.5 before any swipe.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        Log.e(
            "SwipeTest",
            "SwipeItemForAction : getSwipeThreshold() method called"
        )
        Log.d(
            "SwipeTest",
            "SwipeItemForAction : getSwipeThreshold() returning value = $swipeThreshold"
        )
        return swipeThreshold
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        Log.e(
            "SwipeTest",
            "SwipeItemForAction : onChildDraw() method called"
        )
        // Starts as the raw offset, which is passed to super unchanged unless a leftward swipe
        // rescales it below.
        var translationX = dX
        if (buttonBuffer != null && buttonWidth != null) {
            val pos = viewHolder.absoluteAdapterPosition
            Log.d("SwipeTest","SwipeItemForAction : onChildDraw() ->  pos = $pos")
            Log.d(
                "SwipeTest",
                "SwipeItemForAction : onChildDraw() ->  translationX = $dX"
            )
            val itemView = viewHolder.itemView
            // A row without a valid adapter position sets swipePosition negative and returns
            // before super, so the row is not moved in this frame.
            if (pos < 0) {
                swipePosition = pos
                Log.d(
                    "SwipeTest",
                    "SwipeItemForAction : onChildDraw() ->  inside (pos < 0), returning"
                )
                return
            }
            Log.d(
                "SwipeTest",
                "SwipeItemForAction : onChildDraw() ->  actionState = $actionState"
            )
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                Log.d(
                    "SwipeTest",
                    "SwipeItemForAction : onChildDraw() ->  inside ACTION_STATE_SWIPE, dX = $dX"
                )
                // Only a negative dX, a swipe toward the left, draws buttons; any other state or
                // direction leaves the row's offset as is.
                if (dX < 0) {
                    // Swipe left
                    var buffer = ArrayList<MyButton>()

                    Log.d("SwipeTest","SwipeItemForAction : onChildDraw() -> buttonBuffer = $buttonBuffer")
                    // The first frame of a drag at this position builds and caches the buttons;
                    // later frames reuse the same list.
                    if (!buttonBuffer!!.containsKey(pos)) {
                        Log.d("SwipeTest","SwipeItemForAction : onChildDraw() -> inside if")
                        instantiateMyButton(viewHolder, buffer)
                        (buttonBuffer as MutableMap<Int, ArrayList<MyButton>>)[pos] = buffer
                    } else {
                        Log.d("SwipeTest","SwipeItemForAction : onChildDraw() -> inside else")
                        buffer = buttonBuffer!![pos]!!
                    }
                    Log.d(
                        "SwipeTest",
                        "SwipeItemForAction : onChildDraw() -> buttonBuffer = $buttonBuffer"
                    )
                    Log.d("SwipeTest","SwipeItemForAction : onChildDraw() -> buffer = $buffer")
                    // Maps a full-width drag onto the total button width: with dX = -1080, 2
                    // buttons of width 200 and a row 1080 wide, the row moves -400.
                    translationX = dX * buffer.size * buttonWidth!! / itemView.width
                    Log.d(
                        "SwipeTest",
                        "SwipeItemForAction : onChildDraw() -> translationX = $translationX"
                    )
                    // Gets the scaled offset, so the buttons fill the gap that the row uncovers.
                    drawButton(c, itemView, buffer, pos, translationX)
                }
            }
        }
        Log.e("SwipeTest", "SwipeItemForAction : onChildDraw() method finished")
        // Called after the buttons are drawn, so the scaled translation slides the row over them.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            translationX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    /**
     * Implementations append the row's buttons to buffer. Their order sets the right-to-left
     * drawing order, and each receives the taps that land on it.
     */
    abstract fun instantiateMyButton(viewHolder: RecyclerView.ViewHolder, buffer: ArrayList<MyButton>)

    /**
     * Lays the buttons out from the row's right edge leftward, in list order, each the same share
     * of the uncovered width and the row's full height.
     */
    private fun drawButton(c: Canvas, itemView: View, buffer: ArrayList<MyButton>, pos: Int, translationX: Float) {
        Log.e("SwipeTest", "SwipeItemForAction : drawButton() method called")
        Log.d(
            "SwipeTest",
            "SwipeItemForAction : drawButton() -> buffer = $buffer, \t pos = $pos, \t translationX = $translationX"
        )
        var right = itemView.right.toFloat()
        // With translationX -400 and 2 buttons, each button is 200 wide; the minus sign turns the
        // negative offset into a positive width.
        val dButtonWidth = -1 * translationX / buffer.size
        Log.d(
            "SwipeTest",
            "SwipeItemForAction : drawButton() -> right = $right, \t dButtonWidth = $dButtonWidth"
        )
        for (button in buffer) {
            Log.d(
                "SwipeTest",
                "SwipeItemForAction : drawButton() -> in loop, right = $right \t, dButtonWidth = $dButtonWidth"
            )
            val left = right - dButtonWidth
            Log.d("SwipeTest", "SwipeItemForAction : drawButton() -> left = $left")
            button.onDraw(
                c,
                RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()),
                pos
            )
            // The next button's right edge is this one's left edge, so the buttons touch with no
            // gap.
            right = left
        }
        Log.e("SwipeTest", "SwipeItemForAction : drawButton() method finished")
    }
}
