/*
 * No-argument action on one string, picked by code. Code 0 releases the placement's preloaded ads,
 * 2 builds a DeepLinkPattern, and 1, 3 and any other code pass the value to gi_2.l or a_2.D.
 */
package app.ads2

import android.support.v4.media.session.a_2
import app.navigation.DeepLinkPattern
import com.inmobi.media.gi_2

class AdSourceAction (private val value :String ,val code:Int) : Function0<Any?>{
    /**
     * The one-argument form always uses code 0, the release branch.
     */
    constructor(adResSource :String):this(adResSource,0)

    override fun invoke():Any? {
        return when(code) {
            0->
            {
                AdManager.releaseAd(value)
            }
            1->
            {
                gi_2.l(value)
            }
            2 ->{
                DeepLinkPattern(value)
            }
            3->{
                a_2.D(value)
            }
            else ->{
                a_2.D("classify",value)
            }
        }


    }

}
