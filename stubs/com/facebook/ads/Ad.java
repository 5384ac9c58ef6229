// Stand-in for the Audience Network SDK (an ad service that is not part of this build): what every
// ad is to its listeners.
package com.facebook.ads;

public interface Ad {
}
