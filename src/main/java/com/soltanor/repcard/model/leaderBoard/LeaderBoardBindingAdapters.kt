/*
 * Data-binding adapters that turn one leaderboard row's MatricsResponse.Data, meaning its rank and
 * item type, into view state: medal and background drawables, whether the row, rank image and rank
 * number show, and bold HTML text for strings and counts. The layout calls each adapter on its own
 * when the bound value changes, and the adapters share no state. Ranks 1 to 3 get their own
 * drawables and hide the plain rank number. Other ranks get a generic drawable and a visible black
 * number. Items whose type matches the company subtype are handled apart, and a null argument
 * leaves the view unchanged.
 */
package com.soltanor.repcard.model.leaderBoard

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.soltanor.repcard.R
import com.soltanor.repcard.ui.leaderBoard.LeaderBoardActivity

class LeaderBoardBindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter("rankingColor")
        fun setRankingColor(imageView: ImageView, data: MatricsResponse.Data?) {

            // Every branch below sets visibility explicitly, so binding a new item overrides the
            // previous state; only a null data skips the update.
            data?.let {
                // The company check is case-insensitive and comes before the rank check, so a
                // company item ranked 1 still gets no medal.
                if (it.itemType.equals(
                        LeaderBoardActivity.SubType.COMPANY.type,
                        ignoreCase = true
                    )
                ) {
                    imageView.visibility = View.GONE
                }
                else {
                    // For example, rank 2 shows the second medal; rank 0, 4 or any other value
                    // hides the image.
                    when (it.itemRank) {
                        1 -> {
                            imageView.visibility = View.VISIBLE
                            imageView.setImageResource(R.drawable.ic_medal_rank1)
                        }
                        2 -> {
                            imageView.visibility = View.VISIBLE
                            imageView.setImageResource(R.drawable.ic_medal_rank2)
                        }
                        3 -> {
                            imageView.visibility = View.VISIBLE
                            imageView.setImageResource(R.drawable.ic_medal_rank3)
                        }
                        else -> {
                            imageView.visibility = View.GONE
                        }
                    }
                }
            }

        }

        // Top three ranks are always shown; otherwise the row is hidden only when its item type is the company key.
        @JvmStatic
        @BindingAdapter("setVisibility")
        fun setVisibility(parent: ConstraintLayout, data: MatricsResponse.Data?) {

            data?.let {
                // The type check ignores case, but the inner key check is case-sensitive, so a
                // company-type item is hidden only when its itemType equals COMPANY.key exactly;
                // otherwise it is shown whatever its rank.
                if (it.itemType.equals(
                        LeaderBoardActivity.SubType.COMPANY.type,
                        ignoreCase = true
                    )
                ) {
                    if (it.itemType.equals(
                            LeaderBoardActivity.SubType.COMPANY.key,
                            ignoreCase = false
                        )
                    ) {
                        parent.visibility = View.GONE
                    } else {
                        parent.visibility = View.VISIBLE
                    }
                } else {
                    when (it.itemRank) {
                        1 -> {
                            parent.visibility = View.VISIBLE
                        }
                        2 -> {
                            parent.visibility = View.VISIBLE
                        }
                        3 -> {
                            parent.visibility = View.VISIBLE
                        }
                        else -> {
                            // A non-company item ranked outside 1 to 3 is still hidden if its
                            // itemType equals COMPANY.key exactly, and shown otherwise.
                            if (it.itemType.equals(
                                    LeaderBoardActivity.SubType.COMPANY.key,
                                    ignoreCase = false
                                )
                            ) {
                                parent.visibility = View.GONE
                            } else {
                                parent.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

        }


        @JvmStatic
        @BindingAdapter("setImageVisibility")
        fun setImageVisibility(parent: ImageView, data: MatricsResponse.Data?) {

            data?.let {
                if (it.itemType.equals(
                        LeaderBoardActivity.SubType.COMPANY.type,
                        ignoreCase = true
                    )
                ) {
                    // This mirrors setVisibility, except that it hides the image with INVISIBLE
                    // rather than GONE when the key does not match.
                    if (it.itemType.equals(
                            LeaderBoardActivity.SubType.COMPANY.key,
                            ignoreCase = false
                        )
                    ) {
                        parent.visibility = View.GONE
                    } else {
                        // INVISIBLE keeps the image's space in the layout, so rows stay aligned,
                        // while an exact key match uses GONE and removes that space.
                        parent.visibility = View.INVISIBLE
                    }
                } else {

                    // Non-company items ranked 1 to 3 always show the image.
                    when (it.itemRank) {
                        1 -> {
                            parent.visibility = View.VISIBLE
                        }
                        2 -> {
                            parent.visibility = View.VISIBLE
                        }
                        3 -> {
                            parent.visibility = View.VISIBLE
                        }
                        else -> {
                            if (it.itemType.equals(
                                    LeaderBoardActivity.SubType.COMPANY.key,
                                    ignoreCase = false
                                )
                            ) {
                                parent.visibility = View.GONE
                            } else {
                                parent.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }

        }

        @JvmStatic
        @BindingAdapter("rankingTextColor")
        fun setRankingTextColor(textView: TextView, data: MatricsResponse.Data?) {


            data?.let {
                if (it.itemType.equals(
                        LeaderBoardActivity.SubType.COMPANY.type,
                        ignoreCase = true
                    )
                )
                    // Company-type items never show the rank number.
                    textView.visibility = View.GONE
                else {
                    // Ranks 1 to 3 hide the number, and the text color is set only in the else
                    // branch, so hidden views keep whatever color they had.
                    when (it.itemRank) {
                        1 ->
                            textView.visibility = View.GONE
                        2 ->
                            textView.visibility = View.GONE
                        3 ->
                            textView.visibility = View.GONE
                        else -> {
                            textView.visibility = View.VISIBLE
                            textView.setTextColor(Color.BLACK)
                        }
                    }
                }
            }

        }



        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @JvmStatic
        @BindingAdapter("setRankingTextVisibility")
        fun setRankingTextVisibility(textView: TextView, data: MatricsResponse.Data?) {

            data?.let {

                // Unlike setRankingTextColor this ignores itemType, so a company item ranked 5
                // still shows its number.
                when (it.itemRank) {
                    1 -> {
                        textView.visibility = View.GONE
                    }
                    2 -> textView.visibility = View.GONE
                    3 -> textView.visibility = View.GONE
                    else -> {
                        textView.visibility = View.VISIBLE
                    }
                }
            }


        }

        @JvmStatic
        @BindingAdapter("rankingBackColor")
        fun setRankingBackColor(imageView: ImageView, data: MatricsResponse.Data?) {

            data?.let {
                // Any rank other than 1 to 3, including 0 or a negative rank, gets the rank4
                // drawable; this adapter never changes visibility.
                when (it.itemRank) {
                    1 -> imageView.setImageResource(R.drawable.bg_stroke_rank1)
                    2 -> imageView.setImageResource(R.drawable.bg_stroke_rank2)
                    3 -> imageView.setImageResource(R.drawable.bg_stroke_rank3)
                    else -> imageView.setImageResource(R.drawable.bg_stroke_rank4)
                }
            }

        }

        @JvmStatic
        @BindingAdapter("rankingSquareBackColor")
        fun setRankingSquareBackColor(imageView: ImageView, data: MatricsResponse.Data?) {

            data?.let {
                // This uses the same rank mapping as setRankingBackColor but with square
                // drawables.
                when (it.itemRank) {
                    1 -> {
                        imageView.setImageResource(R.drawable.bg_square_rank1)
                    }
                    2 -> imageView.setImageResource(R.drawable.bg_square_rank2)
                    3 -> imageView.setImageResource(R.drawable.bg_square_rank3)
                    else -> imageView.setImageResource(R.drawable.bg_square_rank4)
                }
            }

        }

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @JvmStatic
        @BindingAdapter("setBoldText")
        fun setBoldText(textView: TextView, str: String?) {
            str?.let {
                // On API N and later the flag overload is used with legacy mode, and older devices
                // use the deprecated single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The string goes into the markup unescaped, so any HTML tags it contains are
                    // parsed along with the bold tag.
                    textView.setText(Html.fromHtml("<b>" + it + "</b>", Html.FROM_HTML_MODE_LEGACY))
                } else {
                    @Suppress("DEPRECATION")
                    textView.setText(Html.fromHtml("<b>" + it + "</b>"))
                }
            }
        }

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @JvmStatic
        @BindingAdapter("setCounts")
        fun setCounts(textView: TextView, data: MatricsResponse.Items) {
            // The parameter is non-null, and data binding picks between this overload and the Data
            // one by the bound expression's type; the result becomes text through string
            // concatenation.
            val roundOff = data.toDoubleRoundOff()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml("<b>" + roundOff + "</b>", Html.FROM_HTML_MODE_LEGACY))
            } else {
                @Suppress("DEPRECATION")
                textView.setText(Html.fromHtml("<b>" + roundOff + "</b>"))
            }

        }

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @JvmStatic
        @BindingAdapter("setCounts")
        fun setCounts(textView: TextView, data: MatricsResponse.Data) {
            val roundOff = data.toDoubleRoundOffOne()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml("<b>" + roundOff + "</b>", Html.FROM_HTML_MODE_LEGACY))
            } else {
                @Suppress("DEPRECATION")
                textView.setText(Html.fromHtml("<b>" + roundOff + "</b>"))
            }

        }
    }
}
