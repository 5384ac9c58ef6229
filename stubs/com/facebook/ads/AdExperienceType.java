// Stand-in for the Audience Network SDK (an ad service that is not part of this build): the kind of
// experience a rewarded ad offers.
package com.facebook.ads;

public enum AdExperienceType {
    AD_EXPERIENCE_TYPE_REWARDED
}
