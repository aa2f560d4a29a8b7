// Stand-in: the SDK's login states.
package com.unionyy.mobile.magnet.core.state

class ThirdPartyInfo(val openId: String)
class LoginState(val currentUid: Long, val thirdPartyInfo: ThirdPartyInfo?)
class InterruptState(val anonymousUid: Long, val error: Throwable?)
class LogoutState(val anonymousUid: Long)
class CrossProcessLoginState(val currentUid: Long)
