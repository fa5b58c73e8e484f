/*
 * Extends JPush's JCommonService with no members, inheriting all of its behaviour.
 */
package net.jaltemex.xcg.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {


}
