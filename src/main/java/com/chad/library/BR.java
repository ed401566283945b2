/*
 * Holds one int constant per property name, numbered from zero with no gaps, in code-point order
 * of the names, so uppercase letters sort ahead of lowercase ones. Each field is a public static
 * final int, so Java inlines its value into every class that reads it. A renumbered constant
 * therefore only takes effect in classes that are recompiled. The class has no state or methods,
 * and a number only means something next to the matching name in this table.
 */
package com.chad.library;

/**
 * Each name appears once, and the 178 constants cover every value from 0 to 177, so each number
 * maps back to exactly one name.
 */
public class BR {
  /**
   * The underscore has a lower code point than any lowercase letter, which is why _all comes
   * before action and holds 0; every other name starts at 1.
   */
  public static final int _all = 0;

  /**
   * Inserting a new name in sorted position would shift every later number up by one. Code that
   * stores or compares these ints as raw numbers, rather than through the field names, would then
   * point at the wrong property.
   */
  public static final int action = 1;

  public static final int actionType = 2;

  public static final int aliPay = 3;

  public static final int annId = 4;

  public static final int attention = 5;

  public static final int attentionHe = 6;

  public static final int avatarFrame = 7;

  public static final int bala = 8;

  public static final int bean = 9;

  public static final int bgImgs = 10;

  public static final int birthday = 11;

  public static final int blogger = 12;

  public static final int brokerage = 13;

  public static final int brokerageMonth = 14;

  public static final int brokerageToday = 15;

  public static final int btnStatus = 16;

  public static final int bu = 17;

  public static final int buy = 18;

  public static final int canWatch = 19;

  public static final int checkSum = 20;

  public static final int cinemaVipType = 21;

  public static final int cityCode = 22;

  public static final int cityName = 23;

  public static final int clicks = 24;

  public static final int code = 25;

  public static final int codeStatusTxt = 26;

  public static final int commentNum = 27;

  public static final int commitStatus = 28;

  public static final int content = 29;

  public static final int cover = 30;

  public static final int coverImg = 31;

  public static final int createdAt = 32;

  public static final int creator = 33;

  public static final int details = 34;

  public static final int deviceId = 35;

  public static final int domain = 36;

  /**
   * invitationCode and inviteCode are separate names with separate numbers, 79 and 80; using the
   * wrong one targets a different property.
   */
  public static final int downloadStatus = 37;

  public static final int dynamicNum = 38;

  public static final int editState = 39;

  public static final int endTime = 40;

  public static final int exclusiveNum = 41;

  public static final int expired = 42;

  public static final int expiredVip = 43;

  public static final int fakeFavorites = 44;

  public static final int fakeLikes = 45;

  public static final int fakeScoreNum = 46;

  public static final int fakeShareNum = 47;

  public static final int fakeWatchNum = 48;

  public static final int fakeWatchTimes = 49;

  public static final int fansGroupNum = 50;

  public static final int fansInfo = 51;

  public static final int fansOne = 52;

  public static final int fansThree = 53;

  public static final int fansTwo = 54;

  public static final int favorite = 55;

  public static final int favoritesNum = 56;

  public static final int featured = 57;

  public static final int feedbackImgs = 58;

  public static final int fileName = 59;

  public static final int forbiddenWord = 60;

  public static final int fourInviteUserNum = 61;

  public static final int freeVip = 62;

  public static final int freeWatches = 63;

  public static final int gender = 64;

  public static final int gold = 65;

  public static final int goldCardId = 66;

  public static final int goldWatchNum = 67;

  public static final int groupAnno = 68;

  public static final int groupId = 69;

  public static final int groupLogo = 70;

  public static final int groupName = 71;

  public static final int hasFansGroup = 72;

  public static final int height = 73;

  public static final int id = 74;

  public static final int imgDomain = 75;

  public static final int imgNums = 76;

  public static final int indicator = 77;

  public static final int info = 78;

  public static final int invitationCode = 79;

  public static final int inviteCode = 80;

  public static final int inviteUserMonthNum = 81;

  public static final int inviteUserNum = 82;

  public static final int inviteUserTodayNum = 83;

  public static final int isEdit = 84;

  public static final int isJoin = 85;

  public static final int isSDKAd = 86;

  public static final int isSeckill = 87;

  public static final int isSign = 88;

  public static final int isVideo = 89;

  public static final int level = 90;

  public static final int like = 91;

  public static final int likeStatus = 92;

  public static final int link = 93;

  public static final int linkText = 94;

  public static final int logo = 95;

  public static final int main = 96;

  public static final int meetCard = 97;

  public static final int meetLock = 98;

  public static final int meetPrice = 99;

  public static final int mobile = 100;

  public static final int money = 101;

  public static final int monthTicketPrice = 102;

  public static final int name = 103;

  public static final int newFans = 104;

  public static final int nickName = 105;

  public static final int noticeNotReadNum = 106;

  public static final int noticeNum = 107;

  public static final int nums = 108;

  public static final int official = 109;

  public static final int path = 110;

  public static final int performance = 111;

  public static final int performanceMonth = 112;

  public static final int performanceToday = 113;

  public static final int personSign = 114;

  public static final int phone = 115;

  public static final int playStatus = 116;

  public static final int playTime = 117;

  public static final int portrayId = 118;

  public static final int position = 119;

  public static final int posts = 120;

  public static final int previewUrl = 121;

  public static final int price = 122;

  public static final int progressNum = 123;

  public static final int provinceCode = 124;

  public static final int provinceName = 125;

  public static final int purType = 126;

  public static final int purVideosNum = 127;

  public static final int qq = 128;

  public static final int realWatchTimes = 129;

  public static final int reasonType = 130;

  public static final int rechType = 131;

  public static final int recharge = 132;

  public static final int recommend = 133;

  public static final int relateStatus = 134;

  public static final int seasonTicketPrice = 135;

  public static final int show = 136;

  public static final int size = 137;

  public static final int source = 138;

  public static final int startTime = 139;

  public static final int status = 140;

  public static final int statusRefresh = 141;

  public static final int subscribeNum = 142;

  public static final int sumDay = 143;

  public static final int targetId = 144;

  public static final int taskinfo = 145;

  public static final int threeInviteUserNum = 146;

  public static final int ticketType = 147;

  public static final int title = 148;

  public static final int token = 149;

  public static final int topicInfo = 150;

  public static final int topicSubNum = 151;

  public static final int twoInviteUserNum = 152;

  public static final int twoInviteUserPayNum = 153;

  public static final int type = 154;

  public static final int ua = 155;

  public static final int updatedAt = 156;

  public static final int url = 157;

  public static final int userAccount = 158;

  public static final int userId = 159;

  public static final int userInfo = 160;

  public static final int userType = 161;

  public static final int vIP = 162;

  public static final int videoBean = 163;

  public static final int videoId = 164;

  public static final int videoMark = 165;

  public static final int videoType = 166;

  public static final int videoUrl = 167;

  public static final int vipCardId = 168;

  public static final int vipStatus = 169;

  public static final int vipType = 170;

  public static final int watched = 171;

  public static final int weChat = 172;

  public static final int wechat = 173;

  public static final int width = 174;

  public static final int workNum = 175;

  public static final int yearTicketPrice = 176;

  /**
   * ysf is last in order and holds the largest value, 177, which also equals the number of names
   * other than _all.
   */
  public static final int ysf = 177;
}
