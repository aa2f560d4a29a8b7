// Stand-in: the SDK's login state.
package com.unionyy.mobile.magnet.southpole

import com.unionyy.mobile.magnet.core.state.LogoutState

object Magnet {
    var currentState: Any = LogoutState(0)
}
