/*
 * Fills a caller-supplied map with fields describing one ad event, as a Kotlin one-argument
 * function. The constructor fixes an AdData, an AdEventListener and a variant. invoke casts its
 * argument to Map and writes the AdData itself, its revenue, and the listener's pager name,
 * request id and ad type. Variants 1, 2 and 4 also write an adStatus entry, while the others write
 * only those five keys. The map is changed in place and Unit is returned, so callers read the
 * result from their own map.
 */
package app.ads.payload;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

import app.ads.model.AdData;

public final class AdPayloadFiller implements Function1 {

    /**
     * Chooses the branch in invoke; any value other than 0 to 5 falls to the default branch, which
     * writes the same five keys as variants 0, 3 and 5.
     */
    public final int variant;
    public final AdData adInfo;
    public final AdEventListener placement;

    public AdPayloadFiller(AdData adInfo, AdEventListener placement, int variant) {
        this.variant = variant;
        this.adInfo = adInfo;
        this.placement = placement;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                Object obj = this.adInfo;
                AdData adInfo = (AdData) obj;
                // A non-Map argument fails here with ClassCastException before anything is
                // written.
                Map job = (Map) o;
                job.put("extra", adInfo);
                Object obj2 = this.placement;
                job.put("pagerName", ((AdEventListener) obj2).pagerName);
                job.put("requestId", ((AdEventListener) obj2).requestId);
                // Revenue and the listener fields are read when invoke runs, not when the filler
                // is built, so later changes to them show up in the map.
                job.put("revenue", adInfo.revenue);
                job.put("adType", ((AdEventListener) obj2).adType);
                break;
            case 1:
                Object obj3 = this.adInfo;
                AdData adInfo2 = (AdData) obj3;
                Map body = (Map) o;
                body.put("extra", adInfo2);
                Object obj4 = this.placement;
                body.put("pagerName", ((AdEventListener) obj4).pagerName);
                body.put("requestId", ((AdEventListener) obj4).requestId);
                body.put("revenue", adInfo2.revenue);
                body.put("adType", ((AdEventListener) obj4).adType);
                // Variant 1 marks adStatus 0; for example, an empty map ends with six entries:
                // extra, pagerName, requestId, revenue, adType and adStatus 0.
                body.put("adStatus", 0);
                break;
            case 2:
                Object obj5 = this.adInfo;
                AdData adInfo3 = (AdData) obj5;
                Map result = (Map) o;
                result.put("extra", adInfo3);
                Object obj6 = this.placement;
                result.put("pagerName", ((AdEventListener) obj6).pagerName);
                result.put("requestId", ((AdEventListener) obj6).requestId);
                result.put("revenue", adInfo3.revenue);
                result.put("adType", ((AdEventListener) obj6).adType);
                // Variants 2 and 4 write adStatus 1, and put replaces any adStatus the map already
                // had.
                result.put("adStatus", 1);
                break;
            case 3:
                Object value = this.adInfo;
                AdData adInfo4 = (AdData) value;
                Map begin = (Map) o;
                begin.put("extra", adInfo4);
                Object obj7 = this.placement;
                begin.put("pagerName", ((AdEventListener) obj7).pagerName);
                begin.put("requestId", ((AdEventListener) obj7).requestId);
                begin.put("revenue", adInfo4.revenue);
                begin.put("adType", ((AdEventListener) obj7).adType);
                break;
            case 4:
                Object obj8 = this.adInfo;
                AdData adInfo5 = (AdData) obj8;
                Map begin2 = (Map) o;
                begin2.put("extra", adInfo5);
                Object obj9 = this.placement;
                begin2.put("pagerName", ((AdEventListener) obj9).pagerName);
                begin2.put("requestId", ((AdEventListener) obj9).requestId);
                begin2.put("revenue", adInfo5.revenue);
                begin2.put("adType", ((AdEventListener) obj9).adType);
                begin2.put("adStatus", 1);
                break;
            case 5:
                Object data = this.adInfo;
                AdData adInfo6 = (AdData) data;
                Map key = (Map) o;
                key.put("extra", adInfo6);
                Object id = this.placement;
                key.put("pagerName", ((AdEventListener) id).pagerName);
                key.put("requestId", ((AdEventListener) id).requestId);
                key.put("revenue", adInfo6.revenue);
                key.put("adType", ((AdEventListener) id).adType);
                break;
            default:
                Object obj10 = this.adInfo;
                AdData adInfo7 = (AdData) obj10;
                Map value2 = (Map) o;
                value2.put("extra", adInfo7);
                Object obj11 = this.placement;
                value2.put("pagerName", ((AdEventListener) obj11).pagerName);
                value2.put("requestId", ((AdEventListener) obj11).requestId);
                value2.put("revenue", adInfo7.revenue);
                value2.put("adType", ((AdEventListener) obj11).adType);
                break;
        }
        // Unit is returned because the function type needs a result; the filled map is the real
        // output.
        return Unit.INSTANCE;
    }
}
