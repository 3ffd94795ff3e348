create table user_info (id varchar(64) primary key, name varchar(255), avator varchar(255), msisdn varchar(32),
  type varchar(32), part varchar(32), from_channel varchar(255), unified_account_id bigint, union_id varchar(255),
  apple_open_id varchar(255), huawei_union_id varchar(255), user_label varchar(4000), wedding_date timestamp,
  hotel_amap_id varchar(255), hotel_name varchar(255));
create table user_cancel (id varchar(64) primary key, msisdn varchar(32), create_time timestamp);
create table user_wallet (zw_id varchar(64) primary key, wallet_id varchar(255), bind_bank_id varchar(255));
create table read_share_order_record (id varchar(64) primary key, user_id varchar(64));
create table user_app_channel (msisdn varchar(32) primary key, channel varchar(255), version varchar(64));
create table user_address (id varchar(64) primary key, user_id varchar(64), name varchar(255), msisdn varchar(32),
  address varchar(1000));
create table user_browse_record (id varchar(64) primary key, user_id varchar(64), client_type varchar(32),
  relation_id varchar(64), is_read_quote varchar(32), is_read_picture varchar(32), read_time timestamp);
create table user_feedback (id varchar(64) primary key, user_id varchar(64), client_type varchar(32),
  content varchar(4000));
create table user_login_record (id varchar(64) primary key, msisdn varchar(32), channel varchar(255),
  create_time timestamp);
create table user_register_record (id varchar(64) primary key, msisdn varchar(32), channel varchar(255),
  create_time timestamp);
create table user_case_collection (id varchar(64) primary key, case_id varchar(64), user_id varchar(64),
  type varchar(32), status varchar(32), create_time timestamp);
create table user_item_collection (id varchar(64) primary key, item_id bigint, user_id varchar(64),
  status varchar(32));
create table role (id varchar(64) primary key, type varchar(32), name varchar(255));
create table user_role (id varchar(64) primary key, user_id varchar(64), role_id varchar(64), type varchar(32));
create table menu_owner_system (id varchar(64) primary key, name varchar(255));
create table menu (id varchar(64) primary key, url varchar(1000), name varchar(255), memo varchar(1000),
  status varchar(32), menu_owner_system_id varchar(64));
create table role_menu (id varchar(64) primary key, role_id varchar(64), menu_id varchar(64));
create table user_tag (user_id varchar(64) primary key, device_id varchar(255), tags varchar(4000));
