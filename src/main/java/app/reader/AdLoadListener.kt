/*
 * AdLoadListener acts in one of two modes fixed by its constructor: mode 0 holds a Boolean Compose
 * state and mode 1 holds a NavController. Each override of j_2's callbacks branches on mode and
 * touches only the field that mode set.
 */
package app.reader

import app.ads.payload.AdController as Ad
import androidx.compose.runtime.MutableState
import com.facebook.appevents.j_2
import common.ComicNavigation
import androidx.navigation.NavController as NavigationTarget

class AdLoadListener : j_2 {

    /**
     * Mode is 0 or 1. State is non-null only in mode 0 and payload only in mode 1, so each `!!`
     * below holds only while that pairing is kept.
     */
    val mode: Int
    val state: MutableState<Boolean>?
    val viewModel: ReadingViewModel
    val payload: NavigationTarget?


    constructor(
        state: MutableState<Boolean>,
        viewModel: ReadingViewModel
    ) : super() {
        mode=0
        this.state = state
        this.viewModel = viewModel
        this.payload = null
    }
    constructor(
        viewModel: ReadingViewModel,
        payload: NavigationTarget
    ) : super() {
        mode=1
        this.state = null
        this.viewModel = viewModel
        this.payload=payload
    }

    /**
     * Mode 1 clears the view model's current ad before navigating back to main. Any other mode
     * passes state and false to setVisible.
     */
    override fun q() {
        when(mode){
            1->{
                viewModel.setCurrentAd(null)
                ComicNavigation.navigateBackToMain(payload!!)
            }
            else-> setVisible(state!!, false)
        }
    }

    override fun r() {
        when(mode){
            0->state!!.value = false
            else->Unit
        }
    }

    /**
     * Both branches run super.s(ad) first. Then mode 1 clears the current ad and mode 0 sets state
     * to false.
     */
    override fun s(ad: Ad) {
        when(mode){
            1->{
                super.s(ad)
                viewModel.setCurrentAd(null)
            }
            else->{
                super.s(ad)
                state!!.value = false
            }
        }
    }

    override fun t() {
        when(mode){
            1->ComicNavigation.navigateBackToMain(payload!!)
            else->setVisible(state!!, false)
        }
    }

    /**
     * Only a mode other than 1 sends ReaderEvent.INSTANCE to the view model.
     */
    override fun v() {
        when(mode){
            1-> Unit
            else-> viewModel.handleEvent(ReaderEvent.INSTANCE)
        }
    }
}
